/*
 * Runs DTOTDriver.main on its own thread and plays it through the answer helper, checking each
 * dialog's text in order: welcome, first-team prompt with rejected entries, second-team prompt,
 * caller announcement, decision prompt with rejected entries, result and farewell. answer polls
 * the Swing event thread for a showing option pane that has no value yet, records its message,
 * then closes it with the given input. Sessions repeat until both toss outcomes have been seen.
 */
import static org.junit.Assert.*;

import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Plays whole sessions through DTOTDriver.main, answering its dialogs as a user would.
 */
public class DTOTDriverTest 
{
	private static final String MENU = "\n1. Souls of Salem\n2. Soviet Spook Squad\n3. \u00C6sir of Asgaard\n4. Let Me Clockwerk It";
	private static final String ERROR = "Please enter a valid number from the menu.";
	
	@Test
	public void sessionAnnouncesCallerAndWinner() throws Exception
	{
		// The toss is random, so sessions are played until both the caller and the other team have won.
		Set<Boolean> callerWon = new HashSet<Boolean>();
		// If each outcome is equally likely, 30 sessions all landing the same way has a chance of
		// 2^-29, about 2 in a billion.
		for (int session = 0; session < 30 && callerWon.size() < 2; session++)
		{
			Thread driver = new Thread(() -> DTOTDriver.main(new String[0]));
			driver.start();
			
			assertEquals("Welcome to the M-SO DTOT Team Coin Toss Application!", answer(null));
			// The returned text is the message of the dialog that the given input closed, so "5"
			// is the answer to the first-team prompt.
			assertEquals("Select the first competing team: (1-4)\n" + MENU, answer("5"));
			assertEquals(ERROR, answer(null));
			assertEquals("Select the first competing team: (1-4)\n" + MENU, answer("one"));
			assertEquals(ERROR, answer(null));
			assertEquals("Select the first competing team: (1-4)\n" + MENU, answer("1"));
			assertEquals("Select the second competing team: (1-4)\n" + MENU, answer("3"));
			
			// Strips the announcement wording to recover the team name, which must be one of the
			// picks 1 and 3.
			String callingTeam = answer(null).replace(" gets to call the toss! ", "");
			String notCallingTeam = callingTeam.equals("Souls of Salem") ? "\u00C6sir of Asgaard" : "Souls of Salem";
			assertTrue(callingTeam, callingTeam.equals("Souls of Salem") || callingTeam.equals("\u00C6sir of Asgaard"));
			
			String decision = "Select " + callingTeam + "'s decision:\n\n1. Heads\n2. Tails";
			assertEquals(decision, answer("3"));
			assertEquals(ERROR, answer(null));
			assertEquals(decision, answer("Tails"));
			assertEquals(ERROR, answer(null));
			assertEquals(decision, answer("2"));
			
			String result = answer(null);
			boolean tails = result.startsWith("The toss was Tails. ");
			// The caller always picks 2 (Tails), so Tails means the caller won and Heads means the
			// other team won.
			assertEquals("The toss was " + (tails ? "Tails. " + callingTeam : "Heads. " + notCallingTeam) + " won the toss!", result);
			callerWon.add(tails);
			
			assertEquals("Thank you for using the M-SO DTOT Team Coin Toss Application!", answer(null));
			// The join is bounded so a driver that hangs fails the test instead of blocking it.
			driver.join(5000);
			assertFalse(driver.isAlive());
		}
		assertEquals(2, callerWon.size());
	}
	
	/**
	 * Waits for the next showing dialog, closes it with the given input and returns its message.
	 */
	private static String answer(String input) throws Exception
	{
		String[] message = new String[1];
		// Polls up to 500 times at 20 ms, about 10 seconds per dialog.
		for (int wait = 0; wait < 500 && message[0] == null; wait++)
		{
			Thread.sleep(20);
			SwingUtilities.invokeAndWait(() ->
			{
				for (Window window : Window.getWindows())
				{
					if (window instanceof JDialog && window.isShowing())
					{
						JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
						// Skips a pane already given a value that is still showing, so one dialog
						// is never answered twice.
						if (pane.getValue() == JOptionPane.UNINITIALIZED_VALUE)
						{
							message[0] = pane.getMessage().toString();
							pane.setInputValue(input);
							pane.setValue(JOptionPane.OK_OPTION);
						}
					}
				}
			});
		}
		assertNotNull("no dialog showed", message[0]);
		return message[0];
	}
}
