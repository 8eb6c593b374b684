/*
 * Stand-in of the game for this project: the mod loader. init() finds every mod_* class of this
 * package on the class path and creates it; mods register their entities by name, so the game can
 * make one through its (World) constructor, and add them to the natural spawn list.
 */
package net.minecraft.src;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ModLoader {

	public static final List<BaseMod> mods = new ArrayList<BaseMod>();
	public static final Map<String, Class> entityNames = new LinkedHashMap<String, Class>();
	public static final Map<Class, Integer> entityIds = new LinkedHashMap<Class, Integer>();
	public static final Map<Class, Integer> spawnList = new LinkedHashMap<Class, Integer>();
	private static int nextEntityId = 100;

	/** Loads the mods once. */
	public static void init() throws Exception {
		if (!mods.isEmpty()) {
			return;
		}
		List<String> names = new ArrayList<String>();
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("net/minecraft/src"))) {
			if (url.getProtocol().equals("jar")) {
				((JarURLConnection) url.openConnection()).getJarFile().stream().map(entry -> entry.getName())
						.filter(entry -> entry.startsWith("net/minecraft/src/")).forEach(entry -> names.add(entry.substring(18)));
			} else {
				Collections.addAll(names, new File(url.toURI()).list());
			}
		}
		for (String name : names) {
			if (name.startsWith("mod_") && name.endsWith(".class") && !name.contains("$")) {
				BaseMod mod = (BaseMod) Class.forName("net.minecraft.src." + name.substring(0, name.length() - 6)).getDeclaredConstructor().newInstance();
				mods.add(mod);
				System.out.println("loaded " + mod.getClass().getSimpleName() + " " + mod.Version());
			}
		}
	}

	public static void RegisterEntityID(Class entityClass, String name, int id) {
		entityNames.put(name, entityClass);
		entityIds.put(entityClass, id);
	}

	public static int getUniqueEntityId() {
		return nextEntityId++;
	}

	public static void AddSpawn(Class entityClass, int weight) {
		spawnList.put(entityClass, weight);
	}

	/** Makes the entity registered under name, or returns null for an unknown name. */
	public static Entity createEntity(String name, World world) throws Exception {
		Class entityClass = entityNames.get(name);
		return entityClass == null ? null : (Entity) entityClass.getConstructor(World.class).newInstance(world);
	}

	/** Makes one entity of the spawn list, picked by weight. */
	public static Entity createNaturalSpawn(World world, Random rand) throws Exception {
		int total = 0;
		for (int weight : spawnList.values()) {
			total += weight;
		}
		int pick = rand.nextInt(total);
		for (Map.Entry<Class, Integer> spawn : spawnList.entrySet()) {
			pick -= spawn.getValue();
			if (pick < 0) {
				return (Entity) spawn.getKey().getConstructor(World.class).newInstance(world);
			}
		}
		return null;
	}
}
