/*
 * Drives Masin end to end: it starts the program through main, takes the newest Frame as its
 * window, and reads screen pixels with a Robot relative to the Masin component. Each test calls
 * kaivita first, and sulge disposes the window afterwards.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;

import org.junit.After;
import org.junit.Test;

// Käivitab Masin.main nagu kasutaja ja loeb Robotiga ekraanilt akna pikslid.
public class MasinTest {
	Robot robot;
	Frame aken;
	Masin masin;

	void kaivita() throws Exception {
		robot = new Robot();
		Masin.main(new String[0]);
		// Takes the last entry of Frame.getFrames() as the window that main opened.
		aken = Frame.getFrames()[Frame.getFrames().length - 1];
		masin = (Masin) aken.getComponent(0);
		// Waiting for red at (297,340) keeps tests from reading pixels before the first paint
		// reaches the screen.
		ootaVarvi(297, 340, Color.red);
	}

	Color varv(int x, int y) {
		// Offsets are from the Masin component, not the frame, so the title bar and borders don't
		// shift the coordinates.
		Point p = masin.getLocationOnScreen();
		return robot.getPixelColor(p.x + x, p.y + y);
	}

	// ootab, kuni punkt (x,y) saab antud värvi, kuni 10 s
	void ootaVarvi(int x, int y, Color oodatud) throws Exception {
		// Polls at most 100 times with 100 ms sleeps, then reads the pixel once more and names the
		// point in the failure message.
		for (int i = 0; i < 100 && !oodatud.equals(varv(x, y)); i++)
			Thread.sleep(100);
		assertEquals("(" + x + "," + y + ")", oodatud, varv(x, y));
	}

	@After
	public void sulge() {
		// aken stays null if kaivita throws before finding the window.
		if (aken != null)
			aken.dispose();
	}

	@Test
	public void kaivitusJoonistabStseeni() throws Exception {
		kaivita();
		assertEquals("Vaia maasse tagumise masin VMTM", aken.getTitle());
		assertEquals(500, aken.getWidth());
		assertEquals(480, aken.getHeight());
		assertEquals(Color.green, varv(100, 420));
		assertEquals(Color.black, varv(297, 95));
		assertEquals(Color.black, varv(295, 67));
	}

	@Test
	public void nupuVajutusLoobKastiMaasse() throws Exception {
		kaivita();
		assertEquals(Color.green, varv(297, 400));
		Button nupp = (Button) masin.getComponent(0);
		Point p = nupp.getLocationOnScreen();
		// Aims at the button's centre: its screen corner plus half its width and height.
		robot.mouseMove(p.x + nupp.getWidth() / 2, p.y + nupp.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// haamer joonistatakse viimasena: puhkab y 280 kastil
		ootaVarvi(297, 300, Color.black);
		// The same point read green before the click.
		assertEquals(Color.red, varv(297, 400));
		assertEquals(Color.white, varv(284, 318));
		assertEquals(Color.white, varv(297, 95));
	}
}
