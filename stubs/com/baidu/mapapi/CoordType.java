// Stand-in for the Baidu Map SDK (coordinate types).
package com.baidu.mapapi;

public enum CoordType { BD09LL }
