/*
 * Stand-in of the game for this project, and its console start: makes a world and a player at
 * 0 64 0, lets ModLoader load the mods, then runs the commands read from standard input, one a
 * line: spawn NAME X Y Z, spawn, block X Y Z, tick N, hit N and list.
 */
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Random;
import javax.imageio.ImageIO;
import net.minecraft.src.*;

public class Minecraft {

	/**
	 * Unlike the game's real client, whose main opens the game window, this stub's main runs a
	 * text console: it reads commands from standard input until the input ends and prints each
	 * result, with failures printed as lines starting with error.
	 */
	public static void main(String[] args) throws Exception {
		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		player.setPosition(0.0D, 64.0D, 0.0D);
		world.entityJoinedWorld(player);
		ModLoader.init();
		Random rand = new Random();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("spawn") && words.length == 1) {
					Entity entity = ModLoader.createNaturalSpawn(world, rand);
					entity.setPosition(player.posX + rand.nextInt(17) - 8, player.posY, player.posZ + rand.nextInt(17) - 8);
					world.entityJoinedWorld(entity);
				} else if (words[0].equals("spawn") && words.length == 5) {
					Entity entity = ModLoader.createEntity(words[1], world);
					if (entity == null) {
						System.out.println("error: no entity named " + words[1]);
						continue;
					}
					entity.setPosition(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
					world.entityJoinedWorld(entity);
				} else if (words[0].equals("block") && words.length == 4) {
					world.setBlockSolid(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				} else if (words[0].equals("tick") && words.length == 2) {
					for (int i = Integer.parseInt(words[1]); i > 0; i--) {
						world.tick();
					}
				} else if (words[0].equals("hit") && words.length == 2) {
					int damage = Integer.parseInt(words[1]);
					EntityLiving nearest = null;
					for (Entity entity : world.loadedEntityList) {
						if (entity instanceof EntityLiving && entity != player && (nearest == null || player.getDistanceToEntity(entity) < player.getDistanceToEntity(nearest))) {
							nearest = (EntityLiving) entity;
						}
					}
					if (nearest == null) {
						System.out.println("error: nothing to hit");
						continue;
					}
					nearest.attackEntityFrom(player, damage);
					System.out.println("hit " + nearest + " for " + damage + ", health " + nearest.health);
				} else if (words[0].equals("list") && words.length == 1) {
					for (Entity entity : world.loadedEntityList) {
						System.out.println(describe(entity));
					}
				} else {
					System.out.println("error: unknown command: " + line);
				}
			} catch (NumberFormatException e) {
				System.out.println("error: bad number in: " + line);
			}
		}
	}

	private static String describe(Entity entity) throws Exception {
		String text = entity + String.format(" yaw %.1f", entity.rotationYaw);
		if (!(entity instanceof EntityLiving)) {
			return text;
		}
		EntityLiving living = (EntityLiving) entity;
		ItemStack held = living.getHeldItem();
		text += " health " + living.health + " held " + (held == null ? "none" : held.itemID);
		if (living.texture != null) {
			URL url = Minecraft.class.getResource(living.texture);
			BufferedImage image = url == null ? null : ImageIO.read(url);
			text += " texture " + living.texture + (image == null ? " error: no image" : " " + image.getWidth() + "x" + image.getHeight());
		}
		return text;
	}
}
