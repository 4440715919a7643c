package com.pririvio.jianpro.ui.homepage.beans;

import com.pririvio.bean.BaseEntity;

/**
 * The payload is a plain string; the sample below shows the code arriving in the data field.
 */
public class PhoneCodeBean extends BaseEntity<String> {

    /**
     * status : 200
     * error : OK
     * success : true
     * message : 操作成功
     * data : 5799
     */
  
}
