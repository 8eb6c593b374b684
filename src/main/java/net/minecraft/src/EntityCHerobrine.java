/*
 * A fire-immune flying mob that turns toward the nearest player and regains health. On its 21st
 * update it removes itself and spawns five EntityFHerobrine at offsets 0 to 3 along x.
 */
package net.minecraft.src;

import net.minecraft.client.Minecraft;

public class EntityCHerobrine extends EntityFlying {
	

    private Minecraft mc;
    private int t;
    private int count1 = 5;
    private int count2 = 10;
    
    public double field_4120_b;
    public double field_4127_c;
    public double field_4126_d;
    private Entity field_4123_g = null;
    private int field_4122_h = 0;
    public int field_4125_e = 0;
    public int field_4124_f;
    private int count = 404;

	public EntityCHerobrine(World world) {
		super(world);
		texture = "/2char.png";
		health = 404;
		isImmuneToFire = true;
	}
	
	/**
	 * Keeps the nearest player within 100 as its target, searching again when there is none or
	 * when field_4122_h has run out, which takes 21 calls after each find. field_4124_f counts up
	 * while the target is visible and down, never below zero, otherwise. field_4125_e holds its
	 * value from the previous call.
	 */
	protected void func_418_b_() {
		this.field_4125_e = this.field_4124_f;
		if (this.field_4123_g == null || this.field_4122_h-- <= 0) {
			this.field_4123_g = this.worldObj.getClosestPlayerToEntity(this, 100.0D);

		if (this.field_4123_g != null) {
			this.field_4122_h = 20;
		}
	}
		if (this.field_4123_g != null) {
	    	double dx = this.field_4123_g.posX - this.posX;
	    	double dz = this.field_4123_g.posZ - this.posZ;
	    	this.field_735_n = this.rotationYaw = -((float)Math.atan2(dx, dz)) * 180.0F / 3.141593F;

	    	if (this.canEntityBeSeen(this.field_4123_g)) {
	    		this.field_4124_f++;
	    	}
	    	else if (this.field_4124_f > 0) {
	    		this.field_4124_f--;
	    	}
		}
		else {
	    	this.field_735_n = this.rotationYaw = -((float)Math.atan2(this.motionX, this.motionZ)) * 180.0F / 3.141593F;

	    	if (this.field_4124_f > 0) {
	    		this.field_4124_f--;
	    	}
		}			
	}
	
	public void onLivingUpdate() {
		super.onLivingUpdate();		
		// t stops changing at 20, which it reaches at the start of the 21st call. g1 and g2 share
		// the x+2 spot.
		if (this.t == 20) {
			this.setEntityDead();
			EntityFHerobrine g = new EntityFHerobrine(this.worldObj);
			g.setPosition(this.posX+1.0D, this.posY, this.posZ);
			this.worldObj.entityJoinedWorld(g);
			EntityFHerobrine g1 = new EntityFHerobrine(this.worldObj);
			g1.setPosition(this.posX+2.0D, this.posY, this.posZ);
			this.worldObj.entityJoinedWorld(g1);
			EntityFHerobrine g2 = new EntityFHerobrine(this.worldObj);
			g2.setPosition(this.posX+2.0D, this.posY, this.posZ);
			this.worldObj.entityJoinedWorld(g2);
			EntityFHerobrine g3 = new EntityFHerobrine(this.worldObj);
			g3.setPosition(this.posX+3.0D, this.posY, this.posZ);
			this.worldObj.entityJoinedWorld(g3);
			EntityFHerobrine g4 = new EntityFHerobrine(this.worldObj);
			g4.setPosition(this.posX, this.posY, this.posZ);
			this.worldObj.entityJoinedWorld(g4);
		} else {
			this.t++;
		}
		
		// Regains one health per update until it is back at the 404 held in count.
		if (this.count > this.health) {
			this.health++;
		}
	}
	
	protected String getLivingSound() {
		return "ambient.cave.cave";
	}
}
