/*
 * Marker view type for the home presenter; declares no methods.
 */
package com.pririvio.jianpro.ui.homepage.view;

public interface IHomeView {

}
