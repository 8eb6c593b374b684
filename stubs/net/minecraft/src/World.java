/*
 * Stand-in of the game for this project: a world of entities and solid blocks. Each tick updates
 * every entity that is not dead, then removes the dead ones. Joins, removals and sounds are
 * printed as they happen.
 */
package net.minecraft.src;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class World {

	public List<Entity> loadedEntityList = new ArrayList<Entity>();
	public List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
	private Set<List<Integer>> solidBlocks = new HashSet<List<Integer>>();

	public void entityJoinedWorld(Entity entity) {
		this.loadedEntityList.add(entity);
		if (entity instanceof EntityPlayer) {
			this.playerEntities.add((EntityPlayer) entity);
		}
		System.out.println("joined " + entity);
	}

	public void tick() {
		for (Entity entity : new ArrayList<Entity>(this.loadedEntityList)) {
			if (!entity.isDead) {
				entity.onUpdate();
			}
		}
		for (Entity entity : new ArrayList<Entity>(this.loadedEntityList)) {
			if (entity.isDead) {
				this.loadedEntityList.remove(entity);
				this.playerEntities.remove(entity);
				System.out.println("removed " + entity);
			}
		}
	}

	public EntityPlayer getClosestPlayerToEntity(Entity entity, double max) {
		EntityPlayer closest = null;
		double closestDistance = max;
		for (EntityPlayer player : this.playerEntities) {
			double distance = entity.getDistanceToEntity(player);
			if (distance < closestDistance) {
				closest = player;
				closestDistance = distance;
			}
		}
		return closest;
	}

	public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
		System.out.println(String.format("sound %s volume %.2f pitch %.2f from %s", name, volume, pitch, entity));
	}

	public void setBlockSolid(int x, int y, int z) {
		this.solidBlocks.add(List.of(x, y, z));
	}

	public boolean isBlockSolid(double x, double y, double z) {
		return this.solidBlocks.contains(List.of((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
	}
}
