package com.galdetia.vegetarianoptions;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

/**
 * Utility class for testing whether a string is a valid Material name. There
 * are methods for both single and plural materials.
 */
public class MaterialUtil {

	
	public static Material tryMaterial(String materialname){
		try{
			return Material.valueOf(materialname);
		}catch(IllegalArgumentException ex){
			return null;
		}
	}
	
	public static Material tryMaterial(String... materialnames){
		for(String name : materialnames){
			try{
				return Material.valueOf(name);
			}catch (IllegalArgumentException ex){}
		}
		return null;
	}
	
	
	public static boolean isValidMaterial(String materialname){
		return tryMaterial(materialname)!=null;
	}
	
	public static List<Material> tryMaterials(String... materialnames){
		List<Material> list = new ArrayList<>(materialnames.length);
		for(String name : materialnames){
			try{
				list.add(Material.valueOf(name));				
			}catch (IllegalArgumentException ex){}
		}
		return list;
	}
	

}
