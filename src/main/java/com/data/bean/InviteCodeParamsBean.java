/*
 * Groups an image, a url and a color, all as public strings.
 */
package com.data.bean;

public class InviteCodeParamsBean
{
	public String image;
	public String url;
	public String color;
}
