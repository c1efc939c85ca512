// Stand-in for the Baidu Map search SDK (a route result of a kind the app does not search for).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
