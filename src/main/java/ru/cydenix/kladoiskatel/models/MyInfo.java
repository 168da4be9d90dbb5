package ru.cydenix.kladoiskatel.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Property;

/**
 * Row of a map file's "info" table: its zoom range (MyInfoDao).
 * Written in the form greenDAO 3.3 generates (no generator runs in this build).
 */
@Entity(nameInDb = "info")
public class MyInfo {

    @Property(nameInDb = "minzoom")
    private Integer minZoom;
    @Property(nameInDb = "maxzoom")
    private Integer maxZoom;

    @Generated
    public MyInfo(Integer minZoom, Integer maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Generated
    public MyInfo() {
    }

    public Integer getMinZoom() {
        return this.minZoom;
    }

    public void setMinZoom(Integer minZoom) {
        this.minZoom = minZoom;
    }

    public Integer getMaxZoom() {
        return this.maxZoom;
    }

    public void setMaxZoom(Integer maxZoom) {
        this.maxZoom = maxZoom;
    }
}
