package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * An entry of a two-level list (a region of a site, a category of a subarea, a position), with its
 * first-level parent and whether it is selected.
 */
public class MultiChooseRightBean implements Serializable {
    private int leftId;
    private String leftName;
    private int id;
    private String name;
    private boolean select;

    public MultiChooseRightBean(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public MultiChooseRightBean(int leftId, String leftName, int id, String name) {
        this(id, name, false);
        this.leftId = leftId;
        this.leftName = leftName;
    }

    public int getLeftId() {
        return leftId;
    }

    public String getLeftName() {
        return leftName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
