/*
 * Event that carries only an int id, set by the constructor or the setter; the no-argument
 * constructor leaves it at 0.
 */
package com.pririvio.baselibrary;

public class RxBusRefreshEvent {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public RxBusRefreshEvent(int id){
        this.id=id;
    }
    public RxBusRefreshEvent() {

    }
}
