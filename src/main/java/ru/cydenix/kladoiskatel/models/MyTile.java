package ru.cydenix.kladoiskatel.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Property;

/**
 * Row of a map file's "tiles" table (MyTileDao).
 * Written in the form greenDAO 3.3 generates (no generator runs in this build).
 */
@Entity(nameInDb = "tiles")
public class MyTile {

    @Property(nameInDb = "x")
    private Integer x;
    @Property(nameInDb = "y")
    private Integer y;
    @Property(nameInDb = "z")
    private Integer z;
    @Property(nameInDb = "s")
    private Integer s;
    @Property(nameInDb = "image")
    private byte[] image;

    @Generated
    public MyTile(Integer x, Integer y, Integer z, Integer s, byte[] image) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.s = s;
        this.image = image;
    }

    @Generated
    public MyTile() {
    }

    public Integer getX() {
        return this.x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return this.y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getZ() {
        return this.z;
    }

    public void setZ(Integer z) {
        this.z = z;
    }

    public Integer getS() {
        return this.s;
    }

    public void setS(Integer s) {
        this.s = s;
    }

    public byte[] getImage() {
        return this.image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
