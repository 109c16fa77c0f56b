/*
 * Supplies fixed splash screen settings. These are the background image and the name, version and
 * loading-message strings from R. Both colours are the same value, 0XFFFFFF, and the loading
 * animation is switched on.
 */
package com.mycompany.contratos.wdgen;

import com.mycompany.contratos.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Description du splash screen de l'application.
 */
public class WDSplashScreenGen implements IWDSplashScreen
{

	@Override
	public int getIdImageFond()
	{
		return R.drawable.folder_3;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 0XFFFFFF;
	}

	@Override
	public int getCouleurFond()
	{
		return 0XFFFFFF;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
	// Returns null in place of a gradient object.
	return null;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 8;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	@Override
	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

	@Override
	public int getIdLogo()
	{
		// Returns 0 in place of an R drawable id. Android never assigns 0 to a resource.
		return 0;
	}

	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

}
