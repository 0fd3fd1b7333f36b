/*
 * Carries one String, car_no, given at construction and replaceable through the setter; null is
 * stored as given.
 */
package com.rd.event;

public class MyOrderEvent {
    private String car_no;

    public MyOrderEvent(String car_no) {
        this.car_no = car_no;
    }


    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }
}
