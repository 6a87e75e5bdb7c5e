/*
 * One page of a paged list, plus its paging counts.
 */
package com.dalvotix.csx.base.bean.response;

import java.util.List;

/**
 * 分页数据返回实体
 */

public class PageResponse<T> {

    public int pageSize;
    public int pageNo;
    public int totalNum;
    public String order;
    public String orderBy;
    public List<T> result;


    public boolean hasNextPage() {
        // With pageSize 20 and totalNum 45, pageNo 2 gives 40 < 45, so true; pageNo 3 gives 60, so
        // false.
        return pageSize * pageNo < totalNum;
    }

}
