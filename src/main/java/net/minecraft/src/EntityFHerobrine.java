/*
 * A short-lived, fire-immune flying mob holding a steel pickaxe that tracks the nearest player
 * like the other variants. It removes itself on its sixth update. When hurt below 404 health it
 * dies and spawns a fresh copy one block up and one block along z.
 */
package net.minecraft.src;

public class EntityFHerobrine extends EntityFlying
{
    public double field_4120_b;
    public double field_4127_c;
    public double field_4126_d;
    private Entity field_4123_g;
    private int field_4122_h;
    public int field_4125_e;
    public int field_4124_f;
    
    public EntityFHerobrine(World world)
    {
        super(world);
        this.field_4123_g = null;
        this.field_4122_h = 0;
        this.field_4125_e = 0;
        this.texture = "/2char.png";
        this.health = 404;
        this.isImmuneToFire = true;
    }

    protected void func_418_b_()
    {
        // field_4125_e keeps the previous field_4124_f, which grows while the tracked player is
        // visible and shrinks toward zero otherwise.
        this.field_4125_e = this.field_4124_f;

        // Because of the post-decrement, a found target is kept for 21 calls before the nearest
        // player within 100 is looked up again. When none is found, the lookup runs on every call.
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
            // Negated atan2(dx, dz), converted to degrees, gives the yaw that faces the target.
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

    private int t;
    private int count = 404;
    
    public void onLivingUpdate()
    {
        super.onLivingUpdate();

        if (this.t == 5)
        {
        	this.setEntityDead();
        } else {
            this.t++;
        }
        
        // Any damage leaves health below count (404), so the hurt entity is replaced by a
        // full-health copy instead of keeping the loss.
        if (this.count > this.health)
        {	
                this.setEntityDead();
                EntityFHerobrine gh = new EntityFHerobrine(this.worldObj);
                gh.setPosition(this.posX, this.posY + 1.0D, this.posZ + 1.0D);
                this.worldObj.entityJoinedWorld(gh);
        }
        
    }

    public ItemStack getHeldItem()
    {
        return this.defaultHeldItem;
    }

    protected String getLivingSound()
    {
        return "ambient.cave.cave";
    }

    private static final ItemStack defaultHeldItem = new ItemStack(Item.pickaxeSteel.shiftedIndex, 1);

}
