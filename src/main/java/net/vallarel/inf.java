/*
 * Holds the plugin's settings as mutable static fields that AfterEat, Consume and help read
 * directly. Fields with no initializer stay null, zero or false until something assigns them.
 */
package net.vallarel;

import java.util.List;

import org.bukkit.potion.PotionEffect;

public class inf {
public static String name = "";
public static String perfix = "§a[Apples]";
public static double healthChance;
public static PotionEffect effect;
public static double nodamageChance;
/**
 * The four lists are read by the same index, so commandPercent sets how many entries are used, and
 * jiangliList, msgList and SoundList need at least that many.
 */
public static List<Double> commandPercent;
public static List<String> jiangliList;
public static List<String> msgList;
public static List<String> SoundList;
public static int maxh;
public static int time;
public static String NodamageMessage = "";
public static List<String> lore;
public static String health = "";
public static String Message = "";
public static double version;
public static double add;
public static String r;
public static int number = 0;
public static int timegive = 800;
public static Boolean autogive = false;
public static String automessage = "";
public static String ToSound = "LEVEL_UP";
public static String ToSoundHealth = "LEVEL_UP";
public static String ToSoundNodamage = "LEVEL_UP";
public static String Mater = "GOLDEN_APPLE";
public static String LoreFind = "Known";
public static Boolean LorePluginSupportEnable = false;
public static String Recipe;
public static Boolean USERE = false;
public static String arrivemax;
public static String topsound;
}
