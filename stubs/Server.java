// Stands in for the Minecraft server with an economy plug-in: one kill, from the arguments
// killer balance victim balance [victim's permissions...]
import java.util.Arrays;

import com.rendazo.deathtransfer.DeathTransfer;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Server {
	public static void main(String[] args) throws Exception {
		Economy economy = new Economy();
		Bukkit.getServicesManager().put(Economy.class, economy);
		new DeathTransfer().onEnable();
		Player killer = new Player(args[0]);
		Player victim = new Player(args[2]);
		economy.depositPlayer(killer, Double.parseDouble(args[1]));
		economy.depositPlayer(victim, Double.parseDouble(args[3]));
		victim.permissions.addAll(Arrays.asList(args).subList(4, args.length));
		victim.killer = killer;
		Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(victim));
		for (Player player : new Player[] { killer, victim }) {
			System.out.println(player.getDisplayName() + " " + economy.getBalance(player) + " " + player.messages);
		}
	}
}
