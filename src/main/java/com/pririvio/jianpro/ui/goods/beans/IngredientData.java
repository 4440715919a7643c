/*
 * Read-only values for one ingredient: a name and two double amounts, exposed only through getters
 * with no setters.
 */
package com.pririvio.jianpro.ui.goods.beans;

/**
 * 食材: name, heat (热量) and carbonWater (碳水).
 */
public class IngredientData {

    private String name;
    private double heat;
    private double carbonWater;

    public String getName() {
        return name;
    }

    public double getHeat() {
        return heat;
    }

    public double getCarbonWater() {
        return carbonWater;
    }
}
