/*
 * A fire-immune flying mob that turns toward the nearest player within 100, regains health, and
 * removes itself on its 21st update.
 */
package net.minecraft.src;

import net.minecraft.client.Minecraft;

public class EntitySHerobrine extends EntityFlying 
{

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
    
	public EntitySHerobrine(World world) 
	{
		super(world);
		texture = "/2char.png";
		health = 404;
		isImmuneToFire = true;
	}
	
	/**
	 * Refreshes the target when none is held or when field_4122_h has counted down, which is 21
	 * calls after a find. field_4125_e stores the last field_4124_f before it goes up for a
	 * visible target or down toward zero.
	 */
	protected void func_418_b_()
    {
        this.field_4125_e = this.field_4124_f;
        if (this.field_4123_g == null || this.field_4122_h-- <= 0)
        {
            this.field_4123_g = this.worldObj.getClosestPlayerToEntity(this, 100.0D);
            if (this.field_4123_g != null)
            {
                this.field_4122_h = 20;
            }
        }
        if (this.field_4123_g != null)
        {
            double dx = this.field_4123_g.posX - this.posX;
            double dz = this.field_4123_g.posZ - this.posZ;
            // field_735_n and rotationYaw both get the yaw in degrees from negated atan2(dx, dz),
            // which faces the target.
            this.field_735_n = this.rotationYaw = -((float)Math.atan2(dx, dz)) * 180.0F / 3.141593F;
            if (this.canEntityBeSeen(this.field_4123_g))
            {
                ++this.field_4124_f;
            }
            else if (this.field_4124_f > 0)
            {
                --this.field_4124_f;
            }
        }
        else
        {
            this.field_735_n = this.rotationYaw = -((float)Math.atan2(this.motionX, this.motionZ)) * 180.0F / 3.141593F;
            if (this.field_4124_f > 0)
            {
                --this.field_4124_f;
            }
        }  
    }
	
	public void onLivingUpdate()
    {
        super.onLivingUpdate();
        // t freezes at 20, which it reaches at the start of the 21st call.
        if (this.t == 20)
        {
           this.setEntityDead();
        } else {
        	this.t++;
        }
        // Adds one health per update until it is back at 404.
        if (this.count > this.health)
        {
            this.health++;
        }
    }
	
	protected String getLivingSound() 
	{
		return "ambient.cave.cave";
	}
}
