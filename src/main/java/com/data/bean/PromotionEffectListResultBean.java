/*
 * A page of promotion result entries, with total, page size and page.
 */
package com.data.bean;

import java.util.List;

public class PromotionEffectListResultBean
{
	public int total;
	public int limit;
	public int page;
	public List<PromotionEffectInfoBean> rows;
}
