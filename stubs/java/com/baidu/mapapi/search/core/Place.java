package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the Baidu search services (no class of the SDK): the small fixed list of
 * places in Chengdu that POI search and reverse geocoding answer from.
 */
public class Place {
	public static final List<Place> ALL = new ArrayList<Place>();

	static {
		add("天府广场", "青羊区", "人民南路一段", 30.657420, 104.065890);
		add("春熙路", "锦江区", "春熙路", 30.657080, 104.080510);
		add("宽窄巷子", "青羊区", "长顺上街", 30.669710, 104.055940);
		add("人民公园", "青羊区", "少城路", 30.658430, 104.055820);
		add("文殊院", "青羊区", "文殊院街", 30.675510, 104.072100);
		add("杜甫草堂", "青羊区", "青华路", 30.660120, 104.028700);
		add("武侯祠", "武侯区", "武侯祠大街", 30.646230, 104.047840);
		add("锦里", "武侯区", "武侯祠大街", 30.645500, 104.049500);
		add("四川大学望江校区", "武侯区", "一环路南一段", 30.630540, 104.083900);
		add("成都火车站", "金牛区", "二环路北二段", 30.696400, 104.073400);
		add("成都东站", "成华区", "邛崃山路", 30.629600, 104.141400);
		add("成都大熊猫繁育研究基地", "成华区", "熊猫大道", 30.735000, 104.146600);
	}

	public final String name;
	public final String city = "成都市";
	public final String district;
	public final String street;
	public final LatLng location;

	private Place(String name, String district, String street, LatLng location) {
		this.name = name;
		this.district = district;
		this.street = street;
		this.location = location;
	}

	private static void add(String name, String district, String street, double lat, double lng) {
		ALL.add(new Place(name, district, street, new LatLng(lat, lng)));
	}

	/** 离该点最近的地点 */
	public static Place nearest(LatLng latLng) {
		// Linear scan that keeps the first place on a tie; with a null point DistanceUtil gives -1
		// for every place, so the first entry, 天府广场, is returned.
		Place best = null;
		double bestDistance = Double.MAX_VALUE;
		for (Place place : ALL) {
			double d = DistanceUtil.getDistance(latLng, place.location);
			if (d < bestDistance) {
				bestDistance = d;
				best = place;
			}
		}
		return best;
	}
}
