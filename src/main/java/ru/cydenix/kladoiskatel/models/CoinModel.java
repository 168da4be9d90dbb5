package ru.cydenix.kladoiskatel.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A coin of the catalogue.
 * Written in the form greenDAO 3.3 generates (no generator runs in this build).
 */
@Entity(nameInDb = "COIN_MODEL")
public class CoinModel {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String ruler;
    private String category;

    @Generated
    public CoinModel(Long id, String name, String ruler, String category) {
        this.id = id;
        this.name = name;
        this.ruler = ruler;
        this.category = category;
    }

    @Generated
    public CoinModel() {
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

    public String getRuler() {
        return this.ruler;
    }

    public void setRuler(String ruler) {
        this.ruler = ruler;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
