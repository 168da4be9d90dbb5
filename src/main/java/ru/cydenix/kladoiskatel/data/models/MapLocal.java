package ru.cydenix.kladoiskatel.data.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A downloaded overlay map (App.dbMaps).
 * Written in the form greenDAO 3.3 generates (no generator runs in this build).
 */
@Entity(nameInDb = "MAP_LOCAL")
public class MapLocal {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String sku;
    private Integer size;
    private String imageUrl;
    private String fileName;

    @Generated
    public MapLocal(Long id, String name, String sku, Integer size, String imageUrl, String fileName) {
        this.id = id;
        this.name = name;
        this.sku = sku;
        this.size = size;
        this.imageUrl = imageUrl;
        this.fileName = fileName;
    }

    @Generated
    public MapLocal() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return this.sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Integer getSize() {
        return this.size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
