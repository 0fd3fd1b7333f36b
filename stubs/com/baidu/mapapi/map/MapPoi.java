/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a point of
 * interest on the map. The stand-in map shows none, so none is ever handed to onMapPoiClick.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
