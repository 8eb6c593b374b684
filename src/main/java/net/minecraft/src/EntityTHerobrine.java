/*
 * A fire-immune flying mob holding a steel pickaxe that tracks the nearest player and removes
 * itself on its 101st update. Whenever it is hurt, it replaces itself with a full-health copy one
 * block up and one block along z.
 */
package net.minecraft.src;

public class EntityTHerobrine extends EntityFlying
{
	
    private int t;
    private int count = 404;
	
    public double field_4120_b;
    public double field_4127_c;
    public double field_4126_d;
    private Entity field_4123_g = null;
    private int field_4122_h = 0;
    public int field_4125_e = 0;
    public int field_4124_f;
    public EntityTHerobrine(World world)
    {
        super(world);
       
        texture = "/2char.png";
        
        health = 404;
        isImmuneToFire = true;
    }
    /**
     * A found target is kept for 21 calls, then the nearest player within 100 is sought again.
     * With no target the mob faces its direction of motion and field_4124_f decays to zero, while
     * a visible target raises it.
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

        // t goes up once per call, so it is 100 at the start of the 101st call.
        if (this.t == 100)
        {
            this.setEntityDead();
        } else {
            this.t++;
        }
        // Health starts at 404, the value in count, so any damage triggers the swap. The copy's
        // own t and health start over.
        if (this.count > this.health)
        {
            this.setEntityDead();
            EntityTHerobrine gh = new EntityTHerobrine(this.worldObj);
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
