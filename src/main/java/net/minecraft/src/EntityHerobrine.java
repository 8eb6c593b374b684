/*
 * A fire-immune flying mob that tracks the nearest player, holds a steel pickaxe and stays at full
 * health. Its tick counter changes its texture midway. At the end it removes itself, opens a web
 * page and ends the program.
 */
package net.minecraft.src;

import org.lwjgl.Sys;

public class EntityHerobrine extends EntityFlying
{
	
    public EntityHerobrine(World world)
    {
        super(world);
        this.texture = "/mob/char_01.png";
        this.health = 404;
        this.isImmuneToFire = true;
    }
    
    public double field_4120_b;
    public double field_4127_c;
    public double field_4126_d;
    private Entity field_4123_g = null;
    private int field_4122_h = 0;
    public int field_4125_e = 0;
    public int field_4124_f;
    
    private int t;
    private int count = 404;

    /**
     * Uses the same targeting as the other variants: the nearest player within 100, looked up
     * again every 21 calls. field_4124_f counts up on calls where the target is visible and down
     * to zero when it is hidden.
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
        
           // Restores all lost health on every update, so for example 380 climbs back to 404 in
           // one call.
           while (this.count > this.health)
            {
                this.health++;
            }
 
           // t rises twice per update until it reaches 100 at the end of the 50th call. The 51st
           // call swaps the texture and adds only one, after which the second test sees only even
           // values.
           if(this.t == 100)
           {
              this.texture = "/2char.png";
        	   
           } else {
        	this.t++;
           }
           // t becomes 200 during the 101st call. The entity is then removed, Sys.openURL opens a
           // page in the browser, and System.exit(0) stops the whole JVM, game included.
           if(this.t == 200)
           {
              this.setEntityDead();
              Sys.openURL("http://web.archive.org/web/20130710001351/http://site.example/him.html");
              System.exit(0);
        	   
           } else {
        	this.t++;
           }
        
        if (this.count > this.health)
        {	
            this.setEntityDead();
            EntityHerobrine gh = new EntityHerobrine(this.worldObj);
            gh.setPosition(this.posX, this.posY + 1.0D, this.posZ + 1.0D);
            this.worldObj.entityJoinedWorld(gh);
        }
    }
    

    public ItemStack getHeldItem()
    {
        return this.defaultHeldItem;
    }

    private static final ItemStack defaultHeldItem = new ItemStack(Item.pickaxeSteel.shiftedIndex, 1);

}
