/*
 * Holds one public text string, with no other data or logic.
 */
package com.data.bean;

public class CommonText
{
	//简单的通用文本数据
	public String text;
}
