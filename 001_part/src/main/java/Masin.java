import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Masin extends Applet implements ActionListener{
	Image masin = Toolkit.getDefaultToolkit().getImage("masin.jpg");
	Button nupp = new Button("Pommhaamer, kuku ja purusta!");
	
	public Masin(){
		this.setBackground(Color.white);
		this.add(nupp);
		nupp.addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		
		// Draws straight onto the component during the click handler, so the animation runs on
		// the event thread and the window does not repaint until the loop ends; a later
		// paint() redraws the start scene.
		Graphics pintsel = getGraphics();
		try{
			int algus = 75;//algus
			int loppy = 260;
			int kraatx = 277;//x algkoordinaat
			int kiirus = 5;//kiirus
			int raadius = 40;//raadius
			
			
			// The ball moves 5 px per frame from y 75 while below 260, so it ends at y 260 after
			// 37 frames of 70 ms, about 2.6 s.
			while(algus<loppy){ 
				pintsel.setColor(Color.black); //Teeb musta palli
				pintsel.fillOval(kraatx, algus, raadius , raadius);
				Thread.sleep(70); // ootab 70 mili sekundit
				pintsel.setColor(Color.white); //kattub ülemine musta pall
				pintsel.fillOval(kraatx, algus, raadius , raadius);
				
				algus += kiirus;//natuke tõsteb akrdset
			}
			
			int kastx = 282;//x algkoordinaat
			int kasty = 300;//y algkoordinaat
			int kastlaius = 30;//laius
			int kastkorgus = 90;//kõrgus
			
			//kustutab punast kasti ja teeb valge
			pintsel.setColor(Color.white);
			pintsel.fillRect(kastx, kasty, kastlaius, kastkorgus);
			
			//teeb punases kastis lõhki ükspulk
			pintsel.setColor(Color.red);
			// Same box lowered 20 px, so its top sits at 320 and it runs past the box's old bottom
			// at 390.
			pintsel.fillRect(kastx, kasty+20, kastlaius, kastkorgus);
			
			//kraat paukus punase kasti
			pintsel.setColor(Color.black);
			// algus is 260 after the loop, so the ball lands at y 280, overlapping the lowered box
			// top.
			pintsel.fillOval(kraatx, algus+20, raadius , raadius);
			}
			catch (Exception viga){
				System.out.println(viga);
			}
			finally{
				pintsel.dispose();
			}
	}
	
	public void paint(Graphics pintsel){
		//pildi laius 276
	pintsel.drawImage(masin, 0, 50, 276, 344,this);
	//vaia
	pintsel.setColor(Color.black);
	// Same x, y and size as the ball the click animation starts from, so the first frame covers it
	// exactly.
	pintsel.fillRect(270, 60, 50, 15);
	//kraat
	pintsel.fillOval(277, 75, 40 , 40);
	//rohi
	pintsel.setColor(Color.green);
	pintsel.fillRect(0, 390, 500, 100);
	//kast
	pintsel.setColor(Color.red);
	pintsel.fillRect(282, 300, 30, 90);

	}

	

	public static void main(String[] args) {
		Frame aken = new Frame("Vaia maasse tagumise masin VMTM");
		aken.setSize(500, 480);
		Applet asi = new Masin();
		aken.add(asi);
		aken.setVisible(true);
		
	}

}
