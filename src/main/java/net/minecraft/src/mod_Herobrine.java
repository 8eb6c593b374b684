/*
 * The mod's start: the game's mod loader creates it, and it registers the six entities by name
 * and adds natural spawns for the five that no other entity makes.
 */
package net.minecraft.src;

public class mod_Herobrine extends BaseMod {

	public mod_Herobrine() {
		ModLoader.RegisterEntityID(EntityHerobrine.class, "Herobrine", ModLoader.getUniqueEntityId());
		ModLoader.RegisterEntityID(EntityAHerobrine.class, "AHerobrine", ModLoader.getUniqueEntityId());
		ModLoader.RegisterEntityID(EntityCHerobrine.class, "CHerobrine", ModLoader.getUniqueEntityId());
		ModLoader.RegisterEntityID(EntityFHerobrine.class, "FHerobrine", ModLoader.getUniqueEntityId());
		ModLoader.RegisterEntityID(EntitySHerobrine.class, "SHerobrine", ModLoader.getUniqueEntityId());
		ModLoader.RegisterEntityID(EntityTHerobrine.class, "THerobrine", ModLoader.getUniqueEntityId());
		// EntityFHerobrine is left out: EntityAHerobrine and EntityCHerobrine make it.
		ModLoader.AddSpawn(EntityHerobrine.class, 5);
		ModLoader.AddSpawn(EntityAHerobrine.class, 5);
		ModLoader.AddSpawn(EntityCHerobrine.class, 5);
		ModLoader.AddSpawn(EntitySHerobrine.class, 5);
		ModLoader.AddSpawn(EntityTHerobrine.class, 5);
	}

	public String Version() {
		return "1.0";
	}
}
