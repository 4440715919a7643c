package com.pririvio.jianpro.basemvp;

/**
 *View基类接口
 */
public interface IBaseView {
}
