/*
 * Shows a series of dialogs that build a numbered menu from the Team values, ask for two different
 * teams, let a randomly picked one of them call heads or tails, then flip and report the winner.
 * Each prompt goes through parseChoice and repeats until its number is in range, and Cancel exits.
 * A Toss holds the pair, and its callingTeam must run before notCallingTeam, because the second
 * reads the choice the first records.
 */
import javax.swing.JOptionPane;

public class DTOTDriver 
{

	public static void main(String[] args) 
	{
		int team1 = 0;
		int team2 = 0;
		int callingDecision = 0;
		int toss;
		String tossString = "";
		String menu = "";
		Team [] teams = Team.values();
		
		JOptionPane.showMessageDialog(null, "Welcome to the M-SO DTOT Team Coin Toss Application!");
		int loopnumber = 1;
		for (Team team: Team.values())
		{
			// Entries are numbered from 1 in enum order, so with four teams the lines read 1. to
			// 4.
			menu += "\n" + loopnumber + ". " + team.toString();
			loopnumber++;	
		}
		
		System.out.print("\n\n");
		
		
		team1 = parseChoice(JOptionPane.showInputDialog(null,"Select the first competing team: (1-" + Team.values().length +")\n" + menu));
		while (team1 < 1 || team1 > Team.values().length)
		{
			JOptionPane.showMessageDialog(null,  "Please enter a valid number from the menu.", "Error", JOptionPane.ERROR_MESSAGE);
			team1 = parseChoice(JOptionPane.showInputDialog(null,"Select the first competing team: (1-" + Team.values().length +")\n" + menu));
		}
		team2 = parseChoice(JOptionPane.showInputDialog(null,"Select the second competing team: (1-" + Team.values().length +")\n" + menu));
		// A second choice equal to the first is also rejected, so the two teams always differ.
		while (team2 < 1 || team2 > Team.values().length || team2 == team1)
		{
			JOptionPane.showMessageDialog(null,  "Please enter a valid number from the menu.", "Error", JOptionPane.ERROR_MESSAGE);
			team2 = parseChoice(JOptionPane.showInputDialog(null,"Select the second competing team: (1-" + Team.values().length +")\n" + menu));
		}
	
		
		// Menu numbers start at 1, so subtract one to index teams in the same order as the menu.
		Toss coinToss = new Toss(teams[team1-1], teams[team2-1]);
		
		Team callingTeam = coinToss.callingTeam();
		// Must follow callingTeam(), which records which side calls; this returns the other one.
		Team notCallingTeam = coinToss.notCallingTeam();
		
		
	
		JOptionPane.showMessageDialog(null, callingTeam.toString() + " gets to call the toss! ");
		
		callingDecision = parseChoice(JOptionPane.showInputDialog(null,"Select " + callingTeam + "'s decision:\n\n1. Heads\n2. Tails"));
		while (callingDecision < 1 || callingDecision > 2)
		{
			JOptionPane.showMessageDialog(null,  "Please enter a valid number from the menu.", "Error", JOptionPane.ERROR_MESSAGE);
			callingDecision = parseChoice(JOptionPane.showInputDialog(null,"Select " + callingTeam + "'s decision:\n\n1. Heads\n2. Tails"));
		}
		
		toss = coinToss.tossResults();
		
		// tossResults gives only 0 or 1, so one of the two cases always sets tossString.
		switch (toss)
		{
		
		case 0:
			tossString = "Heads";
			break;
		
		case 1:
			tossString = "Tails";
			break;
		
		}
		
		// Decision 1 is Heads and 2 is Tails while toss 0 is Heads, so adding one lines them up:
		// decision 2 with toss 1 means the calling team wins.
		if (callingDecision == toss+1)
		{
			JOptionPane.showMessageDialog(null, "The toss was " + tossString + ". " + callingTeam.toString() + " won the toss!");
		}
		else
			JOptionPane.showMessageDialog(null, "The toss was " + tossString + ". " + notCallingTeam.toString() + " won the toss!");
		
		JOptionPane.showMessageDialog(null, "Thank you for using the M-SO DTOT Team Coin Toss Application!");

	}
	
	/**
	 * Reads a menu number from a dialog's input; text that is not a number gives 0, which no menu
	 * holds, so the question is asked again. Cancel ends the program.
	 */
	private static int parseChoice(String input)
	{
		if (input == null)
		{
			System.exit(0);
		}
		try
		{
			return Integer.parseInt(input);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

}
