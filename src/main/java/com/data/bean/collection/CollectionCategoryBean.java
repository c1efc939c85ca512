/*
 * A collection category: a numeric id with a name.
 */
package com.data.bean.collection;

public class CollectionCategoryBean
{
	public int id;
	public String name;
}
