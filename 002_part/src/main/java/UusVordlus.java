/*
 * A five-question quiz applet: the user types an answer and presses Enter, actionPerformed
 * compares it case-insensitively with the current answer, and on a match advances kysimusNr and
 * repaints. paint shows the current question and one green ring per correct answer, adding a
 * picture and praise once all five are answered; a wrong answer writes the expected letter count
 * onto the applet. The arrays are parallel, indexed by question number.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;

public class UusVordlus extends Applet implements ActionListener
{
	public String suvaline = " ";
	int kysimusNr = 0;
	/**
	 * Only ever incremented together with kysimusNr, so it always holds the same value.
	 */
	int vastpikkus = 0;
	TextField tfield = new TextField(30);
	String[] kysimus = {"Milline loom l\u00f6\u00f6b nurru?","Milline loom on trikimeister?",
	                    "Milline loom on tark?", "Milline loom on rumal?","Kes on inimese s\u00f5ber?"};
	String[] vastused = {"kass", "ahv", "rott", "lammas", "koer"};
	/**
	 * Each answer's letter count as text, at the same index as vastused.
	 */
	String[] vastusepikkus = {"4","3","4","6","4"};


	public void init() 
	{
		try
		{ 
			setLayout(new FlowLayout(FlowLayout.LEFT,100,100));//muudetakse komponentide, näit. nuppude, tekstiväljade paigutust
			add(tfield);
	        setSize(200,100);
		    setVisible(true);
			tfield.addActionListener(this);
		}
		catch(Exception e)
      	{	e.printStackTrace();//väljastab vealkirjelduse
			System.out.println("Midagi valesti!"+e);
      	}
    }

	public void paint(Graphics g)
	{
		// Once all five are answered kysimusNr is 5, so no question is drawn.
		if (kysimusNr < kysimus.length)
			g.drawString(kysimus[kysimusNr],100,60);
		Graphics d = getGraphics();
		d.setColor(Color.green);
		for (int l=1; l<kysimusNr+1; l++)
		{
			int samm=40;
			int keskx=220;
			int kesky=360;
			
			// iga õige vastuse kohta üks suurem ring
			d.drawOval(keskx-samm*l/2,kesky-samm*l/2,samm*l,samm*l);
			if (l==5) paintRotu(g);
		}
		d.dispose();
	}

	public void paintRotu(Graphics g)
	{
		g.drawImage(getImage(getDocumentBase(), "rat.gif"), 160, 260, this);
		g.drawString(" Tubli!",210,300);
	}



	public void actionPerformed(ActionEvent ae) 
   	{ 
   		// kõik küsimused on juba vastatud
   		if (kysimusNr >= vastused.length)
   			return;
   		String uusteksttf = tfield.getText();
   		if (uusteksttf.equalsIgnoreCase(vastused[kysimusNr]))
   		{
			kysimusNr++;
			vastpikkus++;
			repaint();
   		}
   		else
   		{
	 		Graphics b = getGraphics();
	 		// The index stays in range because the guard above returns once all answers are done.
	 		String surm = vastusepikkus[vastpikkus];
	 		b.drawString("Õige vastus on "+surm+" tähte \n",100,200);
	 		b.dispose();
   		}
   	}
   	
   	
  	public static void main(String args[]) throws Exception
	{
	    Frame f = new Frame(); 
	    // Beans.instantiate hands the applet the JDK's default stub and context, whose document base
	    // is the folder that holds UusVordlus.class, and calls init before the frame is shown.
		Applet uus = (Applet) Beans.instantiate(null, "UusVordlus"); 
	    f.add(uus);
		f.setBackground(Color.blue);
	    f.setSize(460,580);
  		f.setVisible(true);
	 }
}
