/*
 * Region tree in which provinces hold cities and cities hold areas. Every level inherits name and
 * code, and only areas add postCode.
 */
package com.dalvotix.csx.sign.bean;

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
