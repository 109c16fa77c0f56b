// Stand-in for the generator's runtime: what the generated splash screen (WDSplashScreenGen) describes.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen
{
	int getIdImageFond();
	int getCouleurLibelle();
	int getCouleurFond();
	boolean isAvecAnimationChargement();
	IWDDegrade getFondDegrade();
	int getModeAffichageImageFond();
	int getIdNomApplication();
	int getIdInfoVersion();
	int getIdLogo();
	int getIdMessageChargement();
}
