package ru.cydenix.kladoiskatel.models;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A marker the user put on the map (database "markers").
 * Written in the form greenDAO 3.3 generates (no generator runs in this build).
 */
@Entity(nameInDb = "MARKER_MODEL")
public class MarkerModel extends BaseModel {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String comment;
    private String pincolor;
    private Double latitude;
    private Double longitude;

    @Generated
    public MarkerModel(Long id, String name, String comment, String pincolor, Double latitude, Double longitude) {
        this.id = id;
        this.name = name;
        this.comment = comment;
        this.pincolor = pincolor;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Generated
    public MarkerModel() {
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

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPincolor() {
        return this.pincolor;
    }

    public void setPincolor(String pincolor) {
        this.pincolor = pincolor;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
