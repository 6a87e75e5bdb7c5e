/*
 * Recursive category node in which each entry nests its subcategories in childNodes, with level
 * and orderNumber carried alongside the code, name, icon and business fields.
 */
package com.dalvotix.csx.base.bean.response;

import java.util.List;

public class GoodsCategoryTreeResultResponse {

    public int id;
    public String categoryCode;
    public String categoryName;
    public String categoryIcon;
    public int orderNumber;
    public int level;
    public String businessType;
    public String businessName;
    public List<GoodsCategoryTreeResultResponse> childNodes;
}
