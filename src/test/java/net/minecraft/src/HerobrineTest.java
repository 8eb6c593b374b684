/*
 * Tests of the mod's jobs: the mod loaded by the game's ModLoader, entities made by their
 * registered names in a world that records what joins it and what it plays, and the world ticked.
 */
package net.minecraft.src;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;

public class HerobrineTest {

	/**
	 * Every entity passed to entityJoinedWorld is recorded here in join order, the player from
	 * setUp included. Removal from the world never takes it out, so counts taken from this list
	 * include dead entities.
	 */
	private final List<Entity> joined = new ArrayList<Entity>();
	private final List<String> sounds = new ArrayList<String>();
	/**
	 * The subclass records each join and still calls super, so the entity enters loadedEntityList
	 * and gets ticked. playSoundAtEntity only records the sound name and never calls super, so
	 * sounds are not printed.
	 */
	private final World world = new World() {
		public void entityJoinedWorld(Entity entity) {
			joined.add(entity);
			super.entityJoinedWorld(entity);
		}

		public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
			sounds.add(name);
		}
	};
	/**
	 * world is declared above player, so it is already built when this initializer runs.
	 */
	private final EntityPlayer player = new EntityPlayer(this.world);

	@Before
	public void setUp() throws Exception {
		// ModLoader keeps its registries in static fields and returns early once any mod is
		// loaded. The mod is therefore created once per JVM, while JUnit builds a fresh world and
		// player for each test.
		ModLoader.init();
		this.world.entityJoinedWorld(this.player);
		this.player.setPosition(0.0D, 64.0D, 0.0D);
	}

	/**
	 * An unknown name makes createEntity return null, so setPosition then throws a
	 * NullPointerException. The position is set before joining so that the printed join line shows
	 * it.
	 */
	private EntityLiving spawn(String name, double x, double y, double z) throws Exception {
		EntityLiving entity = (EntityLiving) ModLoader.createEntity(name, this.world);
		entity.setPosition(x, y, z);
		this.world.entityJoinedWorld(entity);
		return entity;
	}

	/**
	 * Each world tick updates every live entity once and then removes the dead ones. An entity
	 * that dies during an update is removed in that same tick.
	 */
	private void tick(int updates) {
		for (int i = 0; i < updates; i++) {
			this.world.tick();
		}
	}

	/**
	 * isInstance also matches subclasses, and the result includes entities already removed from
	 * the world.
	 */
	private <T extends Entity> List<T> joined(Class<T> kind) {
		return this.joined.stream().filter(kind::isInstance).map(kind::cast).collect(Collectors.toList());
	}

	/** The entity is still there after updates - 1 more updates, and gone on the next. */
	private void assertEndsAfter(EntityLiving entity, int updates) {
		// For example, assertEndsAfter(f, 6) ticks 5 times and expects f alive, then expects it
		// dead after the 6th.
		this.tick(updates - 1);
		assertFalse(entity.isDead);
		this.tick(1);
		assertTrue(entity.isDead);
	}

	private static void assertAt(Entity entity, double x, double y, double z) {
		assertArrayEquals(new double[] {x, y, z}, new double[] {entity.posX, entity.posY, entity.posZ}, 1.0E-9D);
	}

	@Test
	public void modStartRegistersSixNamesAndFiveSpawns() {
		// Set equality ignores order, so the insertion order of the LinkedHashMap does not matter
		// here.
		assertEquals(Set.of("Herobrine", "AHerobrine", "CHerobrine", "FHerobrine", "SHerobrine", "THerobrine"), ModLoader.entityNames.keySet());
		assertEquals(EntityCHerobrine.class, ModLoader.entityNames.get("CHerobrine"));
		// getUniqueEntityId counts up from 100, so six registrations should give six distinct ids.
		assertEquals(6, Set.copyOf(ModLoader.entityIds.values()).size());
		assertEquals(Set.of(EntityHerobrine.class, EntityAHerobrine.class, EntityCHerobrine.class, EntitySHerobrine.class, EntityTHerobrine.class), ModLoader.spawnList.keySet());
	}

	@Test
	public void herobrineHealsFullyAtOnceAndChangesTextureOn51stUpdate() throws Exception {
		EntityLiving herobrine = this.spawn("Herobrine", 0.0D, 64.0D, 5.0D);
		herobrine.attackEntityFrom(this.player, 24);
		this.tick(1);
		assertEquals(404, herobrine.health);
		// One tick plus these 49 makes 50 updates with the old texture. The swap is expected on
		// the 51st.
		this.tick(49);
		assertEquals("/mob/char_01.png", herobrine.texture);
		this.tick(1);
		assertEquals("/2char.png", herobrine.texture);
		// In the stub, the pickaxe's shiftedIndex is 256 + 0 = 256.
		assertEquals(Item.pickaxeSteel.shiftedIndex, herobrine.getHeldItem().itemID);
	}

	@Test
	public void herobrineOpensPageAndEndsGameOn101stUpdate() throws Exception {
		// The game runs in its own JVM through the console main. A fake sensible-browser script,
		// put first on PATH, writes its first argument to a file beside itself ("$0.got").
		Path bin = Files.createTempDirectory("browser");
		Path browser = bin.resolve("sensible-browser");
		Files.writeString(browser, "#!/bin/sh\necho \"$1\" > \"$0.got\"\n");
		browser.toFile().setExecutable(true);
		ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.library.path=/usr/lib/jni",
				"-cp", System.getProperty("java.class.path"), "net.minecraft.client.Minecraft").redirectErrorStream(true);
		// The ':' separator assumes a Unix PATH.
		builder.environment().put("PATH", bin + ":" + System.getenv("PATH"));
		Process game = builder.start();
		// The final "after" is no command the console knows, so it would print an error and fail
		// the check below. The check passes only if the game stops on the 101st tick, before
		// reading that line.
		game.getOutputStream().write("spawn Herobrine 0 64 5\ntick 100\nlist\ntick 1\nafter\n".getBytes());
		// Closing stdin lets readLine return null, so a game that never stops still leaves its
		// loop.
		game.getOutputStream().close();
		// readAllBytes returns only once the process closes its output, which normally means it
		// has ended.
		String output = new String(game.getInputStream().readAllBytes());
		assertTrue(game.waitFor(30, TimeUnit.SECONDS));
		assertEquals(output, 0, game.exitValue());
		assertTrue(output, output.contains("EntityHerobrine at 0.00 64.00 5.00 yaw"));
		assertFalse(output, output.contains("error"));
		Path got = bin.resolve("sensible-browser.got");
		// The script can finish after the game exits, so the test polls up to 50 × 100 ms for its
		// file.
		for (int i = 0; i < 50 && !Files.exists(got); i++) {
			Thread.sleep(100);
		}
		assertEquals("http://web.archive.org/web/20130710001351/http://site.example/him.html", Files.readString(got).trim());
	}

	@Test
	public void aHerobrineShootsNearPlayerOnceWhileAttackTimeRuns() throws Exception {
		EntityLiving archer = this.spawn("AHerobrine", 3.0D, 64.0D, 0.0D);
		this.tick(1);
		// Stub living sounds play at random (1 in 80 per update), so only bow sounds are counted.
		assertEquals(List.of("random.bow"), this.sounds.stream().filter("random.bow"::equals).collect(Collectors.toList()));
		// The stub lowers attackTime before the AI hook runs, so a value set during the first
		// update is still 10.
		assertEquals(10, archer.attackTime);
		EntityArrow arrow = this.joined(EntityArrow.class).get(0);
		// The player is at x 0, three blocks toward negative x, so the arrow should move mostly
		// along -x.
		assertTrue(arrow.motionX < 0.0D && Math.abs(arrow.motionZ) < -arrow.motionX);
		// Ticks 2 to 10 count attackTime down to 1. On the 11th update the second arrow is
		// expected.
		this.tick(9);
		assertEquals(1, this.joined(EntityArrow.class).size());
		this.tick(1);
		assertEquals(2, this.joined(EntityArrow.class).size());
	}

	@Test
	public void aHerobrineDoesNotShootBeyondTen() throws Exception {
		this.spawn("AHerobrine", 10.5D, 64.0D, 0.0D);
		this.tick(3);
		assertTrue(this.joined(EntityArrow.class).isEmpty());
	}

	@Test
	public void aHerobrineMakesTwoFOnSixthUpdateAndEndsOn203rd() throws Exception {
		// This spot is about 70 blocks from the player, far from any shooting range.
		EntityLiving archer = this.spawn("AHerobrine", 50.0D, 64.0D, 50.0D);
		this.tick(5);
		assertTrue(this.joined(EntityFHerobrine.class).isEmpty());
		this.tick(1);
		List<EntityFHerobrine> made = this.joined(EntityFHerobrine.class);
		assertEquals(2, made.size());
		assertAt(made.get(0), 51.0D, 63.0D, 50.0D);
		assertAt(made.get(1), 50.0D, 63.0D, 51.0D);
		// Six updates already run plus 197 makes 203.
		this.assertEndsAfter(archer, 197);
		assertEquals(2, this.joined(EntityFHerobrine.class).size());
	}

	@Test
	public void cHerobrineHealsOnePerUpdateAndTurnsIntoFiveF() throws Exception {
		EntityLiving c = this.spawn("CHerobrine", 10.0D, 64.0D, 0.0D);
		c.attackEntityFrom(this.player, 4);
		this.tick(1);
		assertEquals(401, c.health);
		this.tick(19);
		assertFalse(c.isDead);
		assertTrue(this.joined(EntityFHerobrine.class).isEmpty());
		this.tick(1);
		assertTrue(c.isDead);
		// Sorted x values give offsets 0 to 3 from x 10, with offset 2 occurring twice.
		assertEquals(List.of(10.0D, 11.0D, 12.0D, 12.0D, 13.0D), this.joined(EntityFHerobrine.class).stream().map(f -> f.posX).sorted().collect(Collectors.toList()));
	}

	@Test
	public void sHerobrineHealsOnePerUpdateAndEndsOn21st() throws Exception {
		EntityLiving s = this.spawn("SHerobrine", 10.0D, 64.0D, 0.0D);
		s.attackEntityFrom(this.player, 4);
		this.tick(1);
		assertEquals(401, s.health);
		// One update plus these 20 makes 21.
		this.assertEndsAfter(s, 20);
	}

	@Test
	public void fHerobrineEndsOn6thUpdateAndIsReplacedWhenHit() throws Exception {
		EntityLiving f = this.spawn("FHerobrine", 10.0D, 64.0D, 0.0D);
		this.assertEndsAfter(f, 6);
		this.assertReplacedWhenHit(this.spawn("FHerobrine", 10.0D, 64.0D, 0.0D));
	}

	@Test
	public void tHerobrineEndsOn101stUpdateAndIsReplacedWhenHit() throws Exception {
		EntityLiving t = this.spawn("THerobrine", 10.0D, 64.0D, 0.0D);
		this.assertEndsAfter(t, 101);
		this.assertReplacedWhenHit(this.spawn("THerobrine", 10.0D, 64.0D, 0.0D));
	}

	private void assertReplacedWhenHit(EntityLiving hurt) {
		hurt.attackEntityFrom(this.player, 1);
		this.tick(1);
		assertTrue(hurt.isDead);
		// The replacement joins during the tick after the hit, so it is the last entity recorded.
		EntityLiving copy = (EntityLiving) this.joined.get(this.joined.size() - 1);
		assertEquals(hurt.getClass(), copy.getClass());
		assertNotSame(hurt, copy);
		// The replacement is expected one block up and one block toward +z from 10 64 0.
		assertAt(copy, 10.0D, 65.0D, 1.0D);
		assertEquals(404, copy.health);
	}

	@Test
	public void flyingOnesFaceNearestVisiblePlayerWithin100() throws Exception {
		EntityTHerobrine t = (EntityTHerobrine) this.spawn("THerobrine", 5.0D, 64.0D, 5.0D);
		this.tick(2);
		// The player lies 5 blocks back along both x and z, and the test expects yaw 135.
		assertEquals(135.0F, t.rotationYaw, 0.01F);
		assertEquals(135.0F, t.field_735_n, 0.01F);
		assertEquals(2, t.field_4124_f);
		// Both eyes sit at y 65.62, so the sampled sight line from (5, 5) to (0, 0) passes through
		// block 2 65 2 and is cut.
		this.world.setBlockSolid(2, 65, 2);
		this.tick(1);
		assertEquals(1, t.field_4124_f);
		this.tick(2);
		assertEquals(0, t.field_4124_f);

		// At x 101 this entity is just over 100 blocks from the player.
		EntityTHerobrine far = (EntityTHerobrine) this.spawn("THerobrine", 101.0D, 64.0D, 0.0D);
		this.tick(1);
		assertEquals(0.0F, far.rotationYaw, 0.01F);
		assertEquals(0, far.field_4124_f);
	}
}
