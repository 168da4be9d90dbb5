package ru.cydenix.kladoiskatel.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * The image of a coin, found by the coin name.
 * Written in the form greenDAO 3.3 generates (no generator runs in this build).
 */
@Entity(nameInDb = "COIN_IMAGE")
public class CoinImage {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private byte[] image;

    @Generated
    public CoinImage(Long id, String name, byte[] image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Generated
    public CoinImage() {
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

    public byte[] getImage() {
        return this.image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
