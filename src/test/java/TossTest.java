/*
 * Checks Toss built from two teams: notCallingTeam is null before any draw, each callingTeam draw
 * names one team with the other as not calling, both teams appear within 100 draws, and
 * tossResults yields only 0 and 1.
 */
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TossTest 
{
	@Test
	public void callingTeamDrawsEitherTeamAndNotCallingTeamGivesTheOther()
	{
		Toss toss = new Toss(Team.SOULS_OF_SALEM, Team.LET_ME_CLOCKWERK_IT);
		assertNull(toss.notCallingTeam());
		
		Set<Team> callers = new HashSet<Team>();
		for (int draw = 0; draw < 100; draw++)
		{
			Team callingTeam = toss.callingTeam();
			Team notCallingTeam = toss.notCallingTeam();
			callers.add(callingTeam);
			assertTrue(callingTeam == Team.SOULS_OF_SALEM && notCallingTeam == Team.LET_ME_CLOCKWERK_IT
					|| callingTeam == Team.LET_ME_CLOCKWERK_IT && notCallingTeam == Team.SOULS_OF_SALEM);
		}
		// Fails by chance only if all 100 draws pick the same team.
		assertEquals(2, callers.size());
	}
	
	@Test
	public void tossResultsGivesOnlyZeroAndOne()
	{
		Toss toss = new Toss(Team.SOULS_OF_SALEM, Team.LET_ME_CLOCKWERK_IT);
		Set<Integer> results = new HashSet<Integer>();
		for (int draw = 0; draw < 100; draw++)
		{
			results.add(toss.tossResults());
		}
		assertEquals(Set.of(0, 1), results);
	}
}
