// Stand-in for the generator's runtime: a structure (members by index and by name).
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}
