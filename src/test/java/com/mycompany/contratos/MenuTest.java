/*
 * Drives the app's main window Principal through Driver, clicking its tiles by control name and
 * checking whether each one shows a message box or opens Cobrancas, Emprestimos or
 * Parametros_Sistema with a given mode. Each test writes the parametros record that gates the
 * tiles before it clicks. The employee code is set to 7 in inicio, so only a test that clears it
 * reaches the login check. Two tests run the project's GetPosition on a background thread and
 * check that closing the app, through the Encerrar tile or by finishing Principal's activity, ends
 * that wait and leaves the latitude unchanged.
 */
package com.mycompany.contratos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;

import com.mycompany.contratos.wdgen.GWDFCobrancas;
import com.mycompany.contratos.wdgen.GWDFEmprestimos;
import com.mycompany.contratos.wdgen.GWDFParametros_Sistema;
import com.mycompany.contratos.wdgen.GWDPContratos;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Issue 3: Principal's tiles, Encerrar, Principal's closing, Replace_Minuscula. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	/**
	 * A new Driver over the started app is made for each test in inicio.
	 */
	private Driver d;

	@Before
	public void inicio()
	{
		d = Driver.demarrer();
		// Employee code 7 lets the tiles pass the login check by default; semFuncionario sets it
		// back to 0.
		GWDPContratos.vWD_vrCodFuncionario.setValeur(7);
	}

	/** A parametros record written with the app's HF calls: hRaz, the items (name, value...), hAjoute. */
	static void parametros(Object... itens)
	{
		// Items alternate between name and value, so ("processado", 0, "id_lote", 12) fills two
		// items of one record.
		Driver.ajoute("parametros", itens);
	}

	/** The tile shows this message and Principal stays. */
	private void mensagem(String tile, String texto)
	{
		d.clic(tile);
		// A tile that blocks must open a dialogue, and its text must match exactly, newline
		// included.
		assertNotNull(tile + " sem mensagem", d.dialogue());
		assertEquals(tile, texto, d.message());
		// After OK the window must still be Principal, so the blocked tile opened nothing behind
		// the message.
		d.repondre("OK");
		assertEquals("Principal", d.nomFenetre());
	}

	/** The tile opens this window; answers its first parameter. */
	private int abre(String tile, String janela)
	{
		d.clic(tile);
		// No dialogue means the tile passed all of its checks.
		assertNull(d.dialogue());
		assertEquals(janela, d.nomFenetre());
		// The mode sits in a different field for each window: vWD_vrplane for Cobrancas and
		// Parametros_Sistema, vWD_vrModo for Emprestimos.
		WDObjet p = d.fenetre() instanceof GWDFCobrancas ? ((GWDFCobrancas) d.fenetre()).vWD_vrplane
				: d.fenetre() instanceof GWDFEmprestimos ? ((GWDFEmprestimos) d.fenetre()).vWD_vrModo
				: ((GWDFParametros_Sistema) d.fenetre()).vWD_vrplane;
		return p.getInt();
	}

	private static long abertas(Class<?> classe)
	{
		// Counts live activities of exactly that class and skips those already finishing, so a
		// window that is closing but not yet destroyed does not count.
		return WDContexte.getActivites().stream().filter(a -> a.getClass() == classe && !a.isFinishing()).count();
	}

	@Test
	public void loteEnviadoBloqueia()
	{
		// processado 0 with a non-zero id_lote blocks the four data tiles with the same message.
		parametros("processado", 0, "id_lote", 12, "nomebancodados", "BD");
		for (String tile : new String[] {"Button7", "Button6", "Button5", "Button2"}) mensagem(tile, "Envie os dados para desbloquear!");
		// Transmissão has no pending-batch test
		assertEquals(2, abre("Button3", "Parametros_Sistema"));
	}

	@Test
	public void loteProcessadoNaoBloqueia()
	{
		parametros("processado", 1, "id_lote", 12);
		// With processado 1 the same id_lote no longer blocks, and Cobrancas opens in mode 1.
		assertEquals(1, abre("Button7", "Cobrancas"));
	}

	@Test
	public void semFuncionario()
	{
		parametros("processado", 0, "id_lote", 0);
		// Employee code 0 makes the three data tiles show the login message.
		GWDPContratos.vWD_vrCodFuncionario.setValeur(0);
		for (String tile : new String[] {"Button7", "Button6", "Button5"}) mensagem(tile, "Login ou Senha inválidos!\nBaixe os dados.");
		// Configurações has no employee test
		assertEquals(1, abre("Button2", "Parametros_Sistema"));
		// Configurações opens Parametros_Sistema on plane 1, both as its parameter and as the
		// window's current plane.
		assertEquals(1, d.fenetre().getPlan());
	}

	@Test
	public void solicitacoesEClientes()
	{
		// No parametros record is written here. Solicitações and Clientes open the same window,
		// Emprestimos, and differ only by mode 0 and mode 1.
		assertEquals(0, abre("Button6", "Emprestimos"));
		// BTN_Voltar must bring back Principal before the second tile is tried.
		d.clic("BTN_Voltar");
		assertEquals("Principal", d.nomFenetre());
		assertEquals(1, abre("Button5", "Emprestimos"));
	}

	@Test
	public void transmissao()
	{
		// The checks come in order: with no parametros record Transmissão asks for the operator
		// data first, then, with a record whose nomebancodados is empty, it asks for the database
		// name.
		mensagem("Button3", "Informe os dados do operador!");
		parametros("nomebancodados", "");
		mensagem("Button3", "Informe o nome do Banco de Dados!");
		// The existing record is changed in place through hModifie rather than a second record
		// being added with parametros.
		WDFichierHF p = WDAPIHF.getFichierSansCasseNiAccent("parametros");
		p.getRubriqueSansCasseNiAccent("nomebancodados").setValeur("BD");
		assertTrue(WDAPIHF.hModifie(p).getBoolean());
		assertEquals(2, abre("Button3", "Parametros_Sistema"));
		// Transmissão opens the same window as Configurações, but on plane 2.
		assertEquals(2, d.fenetre().getPlan());
	}

	@Test
	public void janelaAbertaVemAFrente()
	{
		parametros("nomebancodados", "BD");
		assertEquals(1, abre("Button2", "Parametros_Sistema"));
		// Kept so that the test can later prove Transmissão reuses this same activity.
		Activity config = d.activite();
		d.clic("VOLTAR2");
		assertEquals("Principal", d.nomFenetre());
		// VOLTAR2 returns to Principal but leaves the Parametros_Sistema activity live.
		assertEquals(1, abertas(GWDFParametros_Sistema.WDActiviteFenetre.class));
		assertEquals(2, abre("Button3", "Parametros_Sistema"));
		// The same activity comes back switched to plane 2, and neither it nor Principal gets a
		// second instance.
		assertSame(config, d.activite());
		assertEquals(2, d.fenetre().getPlan());
		assertEquals(1, abertas(GWDFParametros_Sistema.WDActiviteFenetre.class));
		assertEquals(1, abertas(com.mycompany.contratos.wdgen.GWDFPrincipal.WDActiviteFenetre.class));
	}

	/** The project's GetPosition on a thread of its own, waiting (provider on, no fix; up to 15 s); VRLatitude is -22.9. */
	private Thread gpsEmEspera(Throwable[] erro) throws InterruptedException
	{
		// This is the value the unfinished wait must leave untouched.
		GWDPContratos.vWD_VRLatitude.setValeur("-22.9");
		// Permission is granted and GPS is enabled, but no location is simulated, so the request
		// stays pending.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Thread t = new Thread(() ->
		{
			try { WDProjet.getInstance().executerProcedure("GPS.GetPosition_autoWX"); }
			catch (Throwable e) { erro[0] = e; }
		});
		t.start();
		// Polls up to 500 times at 10 ms, about 5 s, until the procedure has registered its GPS
		// request; only then is the wait known to have begun.
		for (int i = 0; i < 500 && shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(); i++) Thread.sleep(10);
		assertFalse("O pedido de posição não foi feito", shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
		return t;
	}

	/** The wait ended well before its 15 s, with no position: VRLatitude keeps its value. */
	private static void gpsTerminado(Thread t, Throwable[] erro) throws InterruptedException
	{
		// A 5 s join is well under the wait's own limit, so a dead thread shows that the close cut
		// the wait short.
		t.join(5000);
		assertFalse("O GPS não terminou", t.isAlive());
		// The thread stores any throwable from the procedure in erro[0].
		assertNull(erro[0]);
		assertEquals("-22.9", GWDPContratos.vWD_VRLatitude.getString());
	}

	@Test
	public void encerrar() throws InterruptedException
	{
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// The app's ongoing notification must exist first, so that its absence afterwards shows
		// Encerrar removed it.
		assertTrue(Arrays.stream(nm.getActiveNotifications()).anyMatch(n -> "VS Contratos Ativo".equals(n.getNotification().extras.getString(Notification.EXTRA_TEXT))));
		assertEquals(1, abre("Button2", "Parametros_Sistema"));
		// Parametros_Sistema stays open behind Principal, so Encerrar has more than one activity
		// to finish.
		d.clic("VOLTAR2");
		Throwable[] erro = new Throwable[1];
		Thread t = gpsEmEspera(erro);
		d.clic("Button4");
		// After Encerrar there is no current window, every known activity is finishing and no
		// notification is left.
		assertNull(d.fenetre());
		assertTrue(WDContexte.getActivites().stream().allMatch(Activity::isFinishing));
		assertEquals(0, nm.getActiveNotifications().length);
		gpsTerminado(t, erro);
	}

	@Test
	public void fechamentoDePrincipalTerminaGPS() throws InterruptedException
	{
		Throwable[] erro = new Throwable[1];
		Thread t = gpsEmEspera(erro);
		// Principal's activity is finished directly rather than through a tile, and this must also
		// end the GPS wait and leave no window.
		d.activite().finish();
		d.pomper();
		assertNull(d.fenetre());
		gpsTerminado(t, erro);
	}

	@Test
	public void replaceMinuscula()
	{
		// The expected result shows that only accented vowels change case: á, é, í, ó, ú, ã and ê
		// become capitals wherever they appear, while unaccented letters, ç and õ keep their case,
		// so só becomes sÓ and Ação becomes AçÃo.
		WDObjet texto = new WDChaineU("água é índio, só útil; mãe vê ç õ Ação");
		WDObjet[] r = new WDObjet[1];
		// The procedure runs through d.executer, and its return value is caught in r[0].
		d.executer(() -> r[0] = WDProjet.getInstance().executerProcedure("IMPORTACAO.Replace_Minuscula", texto));
		assertEquals("Água É Índio, sÓ Útil; mÃe vÊ ç õ AçÃo", r[0].getString());
		// The argument is changed as well: after the call it holds the same text as the result.
		assertEquals(r[0].getString(), texto.getString());
	}
}
