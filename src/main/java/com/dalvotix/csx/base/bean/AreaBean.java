/*
 * Models a three-level region tree in which provinces hold cities, cities hold areas, and each
 * node inherits code and name from BaseAreaBean.
 */
package com.dalvotix.csx.base.bean;

import java.util.List;

public class AreaBean {

    public List<Province> province;

    public static class Province extends BaseAreaBean {
        public List<City> cityList;
    }

    public static class City extends BaseAreaBean {
        public List<Area> areaList;
    }

    public static class Area extends BaseAreaBean {
        public String postCode;
    }

}
