/*
 * Drives UusVordlus end to end: @Before starts it through main and takes the newest Frame's first
 * component, and vasta submits answers as if Enter were pressed. Tests check the kysimusNr counter
 * along with pixels, read from the screen through a Robot or from an off-screen paint.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Käivitab UusVordlus.main nagu kasutaja ja vastab tekstiväljas, nagu Enter seda teeks.
public class UusVordlusTest {
	Robot robot;
	Frame aken;
	UusVordlus uus;

	@Before
	public void kaivita() throws Exception {
		robot = new Robot();
		UusVordlus.main(new String[0]);
		aken = Frame.getFrames()[Frame.getFrames().length - 1];
		// The cast requires the window's first component to be the UusVordlus panel, and vasta in
		// turn requires that panel's first child to be the TextField.
		uus = (UusVordlus) aken.getComponent(0);
	}

	@After
	public void sulge() {
		aken.dispose();
	}

	void vasta(String tekst) throws Exception {
		TextField tfield = (TextField) uus.getComponent(0);
		// invokeAndWait returns only after dispatchEvent has delivered the ActionEvent to the
		// listeners on the event thread, so kysimusNr can be asserted right after vasta.
		EventQueue.invokeAndWait(() -> {
			tfield.setText(tekst);
			tfield.dispatchEvent(new ActionEvent(tfield, ActionEvent.ACTION_PERFORMED, tekst));
		});
	}

	// ootab kuni 10 s, et alas oleks mõni sinisest erinev piksel (kiri või ring)
	boolean ootaJoonist(int x, int y, int w, int h) throws Exception {
		// The screen position is read again on every pass, so a window that moves while waiting is
		// still found.
		for (int i = 0; i < 100; i++) {
			Point p = uus.getLocationOnScreen();
			BufferedImage pilt = robot.createScreenCapture(new Rectangle(p.x + x, p.y + y, w, h));
			for (int px = 0; px < w; px++)
				for (int py = 0; py < h; py++)
					if (pilt.getRGB(px, py) != Color.blue.getRGB())
						return true;
			Thread.sleep(100);
		}
		return false;
	}

	@Test
	public void kaivitusNaitabEsimestKysimust() throws Exception {
		assertEquals(460, aken.getWidth());
		assertEquals(580, aken.getHeight());
		assertTrue(ootaJoonist(100, 48, 150, 14));
	}

	@Test
	public void oigeVastusViibJargmiseKysimuseJuurde() throws Exception {
		vasta("KASS");
		// The next strip is x 199-201, y 355-364; it crosses the ring's left edge at x 200 near
		// its middle height, 340 + 40/2 = 360.
		assertEquals(1, uus.kysimusNr);
		// esimene roheline ring 40x40 kohas (200,340)
		assertTrue(ootaJoonist(199, 355, 3, 10));
	}

	@Test
	public void valeVastusNaitabTahtedeArvu() throws Exception {
		vasta("koer");
		// A wrong answer keeps the index at 0 and must draw something in the band y 188-201.
		assertEquals(0, uus.kysimusNr);
		assertTrue(ootaJoonist(100, 188, 150, 14));
	}

	@Test
	public void viiendaOigeVastuseJarelTubli() throws Exception {
		for (String vastus : new String[] {"kass", "ahv", "rott", "lammas", "koer", "koer", "x"})
			vasta(vastus);
		// Only the final count after all seven answers is asserted.
		assertEquals(5, uus.kysimusNr);
		BufferedImage pilt = new BufferedImage(460, 580, BufferedImage.TYPE_INT_RGB);
		Graphics g = pilt.getGraphics();
		g.setColor(Color.black);
		// Paints on the event thread into an off-screen image of the window's size, so the result
		// doesn't depend on what is visible on screen.
		EventQueue.invokeAndWait(() -> uus.paint(g));
		boolean kiri = false;
		// Scans x 210-259, y 285-299 for any exactly black pixel.
		for (int x = 210; x < 260; x++)
			for (int y = 285; y < 300; y++)
				kiri |= pilt.getRGB(x, y) == Color.black.getRGB();
		assertTrue(kiri);
	}
}
