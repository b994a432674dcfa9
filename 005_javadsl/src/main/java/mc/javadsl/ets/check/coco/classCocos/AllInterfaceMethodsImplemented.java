/*
 * Reports, for a non-abstract class that implements interfaces, each interface method that no
 * method of the class matches by name and parameters. Class methods come from the entry's
 * getAllMethods, interface methods from each interface's getMethods, and every interface method is
 * compared with every class method. Parameters match when they agree in count and, position by
 * position, the class type equals the interface type or has a superclass of the same name.
 * Checking that superclass needs the class parameter type to be fully loaded first. Each unmatched
 * method yields one report at the start of the class declaration.
 */
package mc.javadsl.ets.check.coco.classCocos;

import com.google.common.base.Throwables;

import interfaces2.coco.ContextCondition;
import interfaces2.helper.EntryLoadingErrorException;

import java.util.Collection;
import java.util.List;

import mc.IErrorCode;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl.ets.check.coco.ErrorCodes;
import mc.javadsl.ets.check.coco.checker.IClassChecker;
import mc.javadsl.ets.entries.JavaTypeEntry;
import mc.javadsl.ets.entries.MethodEntry;
import mc.types.ets.Parameter;

/**
 * Runs as an IClassChecker: the AST node is used only for its name and start position in reports,
 * and all method data is read from the class's symbol entry.
 */
public class AllInterfaceMethodsImplemented extends ContextCondition implements IClassChecker {
    public AllInterfaceMethodsImplemented()
    {
        super("Checks that all methods off an interface are implemented. JLS3 at §8.1.5-2");
    }
    
    public IErrorCode getErrorCode()
    {
        return ErrorCodes.AllInterfaceMethodsImplemented;
    }

    @Override
    public void check(ASTClassDeclaration node, JavaTypeEntry entry) {
        
        // A class without interfaces, or an abstract one, has nothing to check.
        if(entry.getInterfaces().size()!=0 && !entry.isAbstract())
        {
            // Copied into a typed array once, so the inner loop does not convert the class methods
            // again for every interface method; toArray yields Object[], so each element is cast.
            Object[] tempClassMethods = entry.getAllMethods().toArray();
            MethodEntry[] classMethods = new MethodEntry[tempClassMethods.length];
            for(int i=0;i<tempClassMethods.length;i++){
                classMethods[i]=(MethodEntry) tempClassMethods[i];
            }
            
            for(int i=0;i<entry.getInterfaces().size();i++)
            {
                JavaTypeEntry implementedInterface = (JavaTypeEntry) entry.getInterfaces().toArray()[i];
                // Set by any matching class method for the current interface method and cleared at
                // the bottom of the loop, so each interface method is judged on its own.
                boolean methodFound = false;
        
                for(int j=0;j<implementedInterface.getMethods().size();j++)
                {
                    MethodEntry interfaceMethod = (MethodEntry) implementedInterface.getMethods().toArray()[j];
                    for(int k=0;k<classMethods.length;k++)
                    {
                        // Several class methods may share the name, as overloads; each is
                        // compared, and one match is enough.
                        if(classMethods[k].getName().equals(interfaceMethod.getName()))
                        {
                            //same name
                            boolean equalParameter=true;
                            //check if both have parameters
                            if(!interfaceMethod.getParameters().isEmpty())
                            {
                                //write only if the classmethod has parameters too
                                if(classMethods[k].getParameters().isEmpty())
                                {
                                   equalParameter=false;
                                }else
                                {
                                    List<Parameter<JavaTypeEntry>> methodParameter = classMethods[k].getParameters();
                                    List<Parameter<JavaTypeEntry>> interfaceParameter=interfaceMethod.getParameters();
                                    
                                    //check if parameterlength is the same
                                    if(methodParameter.size()!=interfaceParameter.size())
                                    {
                                        equalParameter=false;
                                    }
                                    else
                                    {
                                        //check if every parameterentry of the class is the same or a subclass of the interface
                                        for(int l=0;l<interfaceParameter.size();l++)
                                        {
                                            // Example: interface m(Object), class m(String): the
                                            // types differ, so String is loaded and its
                                            // superclasses are searched for one whose name equals
                                            // that of the interface's parameter type; if one is
                                            // found, this position still counts as equal.
                                            if(!methodParameter.get(l).getType().equals(interfaceParameter.get(l).getType()))
                                            {
                                                boolean superClassEqualParameter = false;
                                                JavaTypeEntry temp=  methodParameter.get(l).getType();
                                                try 
                                                {
                                                        // Loaded with this condition's loader and
                                                        // deserializers before getAllSuperClasses is read
                                                        // below.
                                                        temp.loadFullVersion(getLoader(), getDeserializers());
                                                } 
                                                catch (EntryLoadingErrorException e) 
                                                {
                                                        // Throwables.propagate rethrows the loading error as
                                                        // an unchecked exception, wrapping it if needed, so
                                                        // a failed load ends the whole check instead of
                                                        // adding a report.
                                                        Throwables.propagate(e);
                                                }
                                                Collection<JavaTypeEntry> typeSuperClasses = temp.getAllSuperClasses();
                                                for ( JavaTypeEntry z : typeSuperClasses){
                                                    // Superclasses are compared by name only, not by
                                                    // entry identity.
                                                    if(z.getName().equals(interfaceParameter.get(l).getType().getName()))
                                                    {
                                                        superClassEqualParameter=true;
                                                    }
                                                    
                                                }
                                                
                                                // One position without a match makes the whole
                                                // parameter list differ; the loop still checks the
                                                // remaining positions.
                                                if(!superClassEqualParameter)
                                                {
                                                    equalParameter=false;
                                                }
                                                
                                            }
                                        }
                                    }
                                    
                                }
                            }    
                            
                            // An interface method without parameters is satisfied only by a class
                            // method of that name that has no parameters either.
                            if(equalParameter && (!interfaceMethod.getParameters().isEmpty() || classMethods[k].getParameters().isEmpty()))
                            {
                                methodFound=true;
                            }
                            
                            
                        }
                    }
                    // Reported per interface method, so a class missing two methods of one
                    // interface gets two reports, all at the class's start position.
                    if(!methodFound)
                    {
                        this.addReport(" The Method " + interfaceMethod.getName() + " of the interface " + implementedInterface.getName() + " must be declared with correct parameters in the declaration of the class " + node.getName() +".", node.get_SourcePositionStart());
                    }
                    methodFound=false;
                }
            }
        }
    }

    
}
