/*
 * Picks at random which of two teams calls the coin, stores that pick as 1 or 2 so the other team
 * can be found, and flips a separate 0-or-1 coin.
 */
import java.util.Random;

public class Toss 
{
	private Team team1;
	private Team team2;
	/**
	 * 1 for team1 and 2 for team2; it stays 0 until callingTeam() runs, and until then
	 * notCallingTeam() returns null.
	 */
	private int callingTeamNumber;
	
	
	
	//Constructors
	
	public Toss()
	{
		this.team1 = null;
		this.team2 = null;
	}
	
	public Toss(Team team1, Team team2)
	{
		setTeam1(team1);
		setTeam2(team2);
	}
	
	//Accessors and Mutators
	
	public Team getTeam1() 
	{
		return team1;
	}
	public void setTeam1(Team team1)
	{
		this.team1 = team1;
	}
	
	public Team getTeam2()
	{
		return team2;
	}
	public void setTeam2(Team team2)
	{
		this.team2 = team2;
	}
	
	public int getCallingTeamNumber()
	{
		return callingTeamNumber;
	}
	public void setCallingTeamNumber(int callingTeamNumber)
	{
		this.callingTeamNumber = callingTeamNumber;
	}
	
	public Team callingTeam()
	{
		Team callingTeam = null;
		
		Random RNJesus = new Random();
		// nextInt(2) yields only 0 or 1, so one of the two cases always runs.
		int randNum = RNJesus.nextInt(2);
		
		switch (randNum)
		{
		
		case 0: callingTeam = getTeam1();
				callingTeamNumber = 1;
				break;
		
		case 1: callingTeam = getTeam2();
				callingTeamNumber = 2;
				break;
		}
		
		return callingTeam;
	}
	
	public Team notCallingTeam()
	{
		Team notCallingTeam = null;
		
		switch (callingTeamNumber)
		{
		
		case 1 : notCallingTeam = getTeam2();
				 break;
		case 2 : notCallingTeam = getTeam1();
				 break;
		}
		
		return notCallingTeam;
	}
	
	/**
	 * Gives 0 or 1 from a new Random, with no link to which team calls.
	 */
	public int tossResults()
	{
		Random RNJesus = new Random();
		
		return RNJesus.nextInt(2);
	}
}
