/*
 * Holds an animal label and whether it is checked; the one-argument constructor starts it
 * unchecked, and both fields can be changed later through their setters.
 */
package com.pririvio.jianpro.ui.circle.beans;

public class Animals {

    private String  animal;
    private boolean checked;

    public Animals(String animal) {
        this.animal = animal;
        checked=false;
    }


    public Animals(String animal, boolean checked) {
        this.animal = animal;
        this.checked = checked;
    }

    public String getAnimal() {
        return animal;
    }

    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
