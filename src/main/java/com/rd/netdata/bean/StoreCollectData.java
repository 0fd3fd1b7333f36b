/*
 * Groups three store lists that callers read and assign directly, since the fields are public and
 * have no accessors; each list stays null until assigned.
 */
package com.rd.netdata.bean;

import java.util.List;

/***
 * 查询会员的所有收藏店铺
 */

public class StoreCollectData {
    public List<CollectStoreDTOs> CollectStoreDTOs;
    public List<ConsumedStoreDTOs> consumedStoreDTOs;
    public List<ConsumedStoreDTOs> memberCardStoreDTOs;
}
