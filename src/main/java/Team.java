/**
 * Fixed set of teams offered in the menu; toString gives each team's display name instead of the
 * constant name.
 */
public enum Team 
{
	SOULS_OF_SALEM ("Souls of Salem"), SOVIET_SPOOK_SQUAD("Soviet Spook Squad"), AESIR_OF_ASGAARD("Æsir of Asgaard"), LET_ME_CLOCKWERK_IT("Let Me Clockwerk It");

	private String displayName;
	
	Team (String displayName)
	{
		this.displayName = displayName;
	}
	
	@Override
	public String toString()
	{
		return displayName;
	}

}
