/*
 * Plugin entry point. On enable it copies config values into static fields of inf and builds the
 * shared apple item. It then turns on each optional feature (consume handler, custom recipe, lore
 * support, timed giveout) as the config says. Commands are routed by their first argument to the
 * handler classes, which read inf and the static apple. Load must run before useRecipe, because
 * the recipe's result and shape come from what Load sets.
 */
package net;

import java.io.File;

import net.Oblafen.addHealth;
import net.Oblafen.give;
import net.Oblafen.giveall;
import net.Oblafen.remove;
import net.Oblafen.see;
import net.Oblafen.sethealth;
import net.Evberex.Consume;
import net.Evberex.LoreSupport;
import net.vallarel.Delete;
import net.vallarel.help;
import net.vallarel.inf;
import net.vallarel.info;
import net.task.giveout;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin implements Listener{
	
	public void onEnable(){
		// Runs first because every check below reads UsePlug or inf fields that Load fills.
		Load();
		getServer().getPluginManager().registerEvents(this, this);
		if(UsePlug){
			new Consume(this);
			info.pluon();
		}else{info.pluoff();}
		if(inf.USERE){
			useRecipe();
			info.reon();
		}else{info.reoff();}
		if(inf.LorePluginSupportEnable){
			new LoreSupport(this);
			info.loreon();
		}else{info.loreoff();}
		if(inf.autogive){
			new giveout(this);
			info.giveon();
		}else{info.giveoff();}
		// a config from another version is deleted and written out again
		if(inf.version!=1.2){
			System.err.println("################################################");
			System.err.println("############### = - \u9519\u8bef - = ##################");
			System.err.println("################################################");
			System.err.println("\u8b66\u544a\uff1a");
			System.err.println("\u56e0\u7248\u672c\u4e0d\u5339\u914d\uff0c\u81ea\u52a8\u5220\u9664config\u6587\u4ef6");
			System.err.println("################################################");
			System.err.println("############### = - \u9519\u8bef - = ##################");
			System.err.println("################################################");
			// Deleting the plugin folder removes config.yml, so the following Load's
			// saveDefaultConfig writes the bundled default again.
			Delete.delete(new File("plugins/Apples"));
			System.out.println("-----------------------------------------------");
			System.out.println("#################\u653e\u51faconfig.yaml#################");
			System.out.println("-----------------------------------------------");
			Load();
			System.out.println("################################################");
			System.out.println("###############\u91cd\u65b0\u653e\u51faconfig\u5b8c\u6bd5###############");
			System.out.println("################################################");
			Load();
		}
	}
	/**
	 * The subcommand in args[0] is matched case-insensitively. No arguments or "help" shows help.
	 * An unknown subcommand returns true with no message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length==0){
			return help.help(sender);
		}else if(args[0].equalsIgnoreCase("help")){
			return help.help(sender);
		}else if(args[0].equalsIgnoreCase("give")){
			// give needs at least a player name in args[1].
			if(args.length<2){
				sender.sendMessage(inf.perfix+"\u00a7a/ap give <\u73a9\u5bb6> [\u6570\u91cf]  \u7ed9\u4e88\u73a9\u5bb6\u6307\u5b9a\u6570\u91cf\u7684"+inf.name);
				return true;
			}
			return give.give(sender, cmd, label, args);
		}else if(args[0].equalsIgnoreCase("giveall")){
			// A count must be given here before giveall runs.
			if(args.length<2){
				sender.sendMessage(inf.perfix+"\u00a7a/ap giveall [\u6570\u91cf]  \u7ed9\u4e88\u73a9\u5bb6\u6307\u5b9a\u6570\u91cf\u7684"+inf.name);
				return true;
			}
			return giveall.giveall(sender, cmd, label, args);
		}else if(args[0].equalsIgnoreCase("reload")){
			// Re-reads the config and rebuilds the apple. The feature toggles in onEnable are not
			// re-run.
			Load();
			sender.sendMessage(inf.perfix+"\u00a7a\u91cd\u8f7d\u5b8c\u6210");
			return true;
		}else if(args[0].equalsIgnoreCase("reloadRecipe")){
			// Builds and adds a recipe from the current apple and shape, whether or not
			// CustomRecipes.Enable is set.
			useRecipe();
			info.reon();
			sender.sendMessage(inf.perfix+"\u00a7a\u5408\u6210\u5217\u8868\u91cd\u8f7d\u5b8c\u6210");
			return true;
		}else if(args[0].equalsIgnoreCase("sethealth")){
			return sethealth.set(sender, cmd, label, args);
		}else if(args[0].equalsIgnoreCase("addhealth")){
			return addHealth.add(sender, cmd, label, args);
		}else if(args[0].equalsIgnoreCase("remove")){
			return remove.remove(sender, cmd, label, args);
		}else if(args[0].equalsIgnoreCase("see")||args[0].equalsIgnoreCase("info")){
			return see.see(sender, cmd, label, args);
		}
		return true;
	}
	/**
	 * The item template, replaced on every Load; give and giveall add it to inventories.
	 */
	public static ItemStack apple;
	/**
	 * Set from USEPLUGIN in Load; onEnable reads it to decide whether to create Consume.
	 */
	Boolean UsePlug;
	Material Mat;
	/**
	 * saveDefaultConfig writes the bundled config only when none exists on disk, and reloadConfig
	 * then reads the file from disk.
	 */
	private void Load(){
		this.saveDefaultConfig();
		this.reloadConfig();
		inf.version = this.getConfig().getDouble("Version");
		// '&' becomes '§' so that colour codes in the config take effect in chat and item names.
		inf.name = this.getConfig().getString("AppleName").replace("&", "\u00a7");
		inf.healthChance = this.getConfig().getDouble("RandomHealth");
		inf.nodamageChance = this.getConfig().getDouble("Nodamage");
		inf.commandPercent = this.getConfig().getDoubleList("CommandPerCent");
		inf.jiangliList = this.getConfig().getStringList("CommandJiangli");
		inf.msgList = this.getConfig().getStringList("CommandMsgList");
		// A fresh list on each load, so reloads don't pile up copies of the lore lines.
		inf.lore = new java.util.ArrayList<String>();
		inf.maxh = this.getConfig().getInt("MaxHealth");
		inf.time = this.getConfig().getInt("NodamageTime");
		inf.NodamageMessage = this.getConfig().getString("NodamageMessage");
		inf.health = this.getConfig().getString("HealthMessage").replace("&", "\u00a7");
		inf.Message = this.getConfig().getString("Message").replace("&", "\u00a7");
		inf.LoreFind = this.getConfig().getString("LorePluginSupport.Lore").replace("&", "\u00a7");
		inf.LorePluginSupportEnable = this.getConfig().getBoolean("LorePluginSupport.Enable");
		UsePlug = this.getConfig().getBoolean("USEPLUGIN");
		inf.add = this.getConfig().getDouble("OnceToAddHealth");
		inf.r = this.getConfig().getString("Recipes.Recipe");
		inf.number = this.getConfig().getInt("AutoGiveout.number");
		inf.timegive = this.getConfig().getInt("AutoGiveout.time");
		inf.autogive = this.getConfig().getBoolean("AutoGiveout.Enable");
		inf.ToSound = this.getConfig().getString("AllSound");
		inf.ToSoundNodamage = this.getConfig().getString("NodamageSound");
		inf.ToSoundHealth = this.getConfig().getString("HealthSound");
		inf.SoundList = this.getConfig().getStringList("CommandSoundList");
		inf.Mater = this.getConfig().getString("AppleMaterial");
		inf.USERE = this.getConfig().getBoolean("CustomRecipes.Enable");
		inf.Recipe = this.getConfig().getString("CustomRecipes.Howto");
		inf.perfix = this.getConfig().getString("Perfix").replace("&","\u00a7");
		inf.arrivemax = this.getConfig().getString("ArriveTopHealth").replace("&","\u00a7");
		inf.topsound = this.getConfig().getString("ArriveTopSound");
		// Material.valueOf needs an exact enum constant name and throws for an unknown name.
		Mat = Material.valueOf(inf.Mater);
		// %item% and %number% in the giveout message are filled here, so the item name and number
		// must be read first.
		inf.automessage = this.getConfig().getString("AutoGiveout.Message").replace("&","\u00a7")
				.replace("%item%",inf.name).replace("%number%",String.valueOf(inf.number));
		// A chance outside (0, 100] is reset to 1.
		if(inf.healthChance<=0||inf.healthChance>100){
			inf.healthChance = 1;
		}
		// PotionTime is in seconds and becomes ticks at 20 per second, so 5 becomes 100 ticks.
		inf.effect =  new PotionEffect(PotionEffectType.getById(this.getConfig().getInt("PotionId")), this.getConfig().getInt("PotionTime")*20, this.getConfig().getInt("PotionLevel"),true);
		
		// The third argument sets the stack's damage/data value to 1.
		apple = new ItemStack(Mat,1,(short)1);
		apple.setAmount(1);
		ItemMeta meta = apple.getItemMeta();
		meta.setDisplayName(inf.name);
		for(String l:this.getConfig().getStringList("AppleLore")){
			inf.lore.add(l);
		}
		meta.setLore(inf.lore);
		apple.setItemMeta(meta);
		
	}
	/**
	 * Registers one shaped recipe that crafts the apple. Each letter in CustomRecipes.Howto is
	 * looked up as CustomRecipes.<letter>, whose value is a numeric material ID. For example,
	 * "ABA/-C-/ABA" needs keys A and C.
	 */
	public void useRecipe(){
		ShapedRecipe recipe = new ShapedRecipe(apple);
		// three rows separated by "/", '-' marks an empty slot
		String[] re = inf.Recipe.split("/");
		// The split must give at least three rows, and the loop below reads the first three
		// characters of each row.
		recipe.shape(re[0], re[1], re[2]);
		for(String reonce:re){
			for(int no=0;no<3;no++){
				if(reonce.charAt(no)!='-'){
					String item = this.getConfig().getString("CustomRecipes."+reonce.charAt(no));
					// The config value is parsed as an integer, so it must be a numeric ID rather
					// than a material name.
					recipe.setIngredient(reonce.charAt(no),  Material.getMaterial(Integer.parseInt(item)));
				}
			}
		}
		
		// Each call adds another recipe to the server, including every reloadRecipe.
		this.getServer().addRecipe(recipe);
	}
}
