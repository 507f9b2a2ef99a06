/*
 * Keeps the language code both in the file System/I18n.ini and in I18nCode. The constructor loads
 * it: a missing file is created and the default fr_FR is written to it; otherwise the last line of
 * the file becomes the code. SetI18nCode rewrites the file and then updates the field.
 */
package modules;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class I18n 
{
    
   /**
    * This default is kept when the file is empty or cannot be read.
    */
   public String I18nCode="fr_FR"; 
   CurrentDocPath PathLoc      = new CurrentDocPath();
   /**
    * The file System/I18n.ini under the working directory.
    */
   String CurrentPathFile=System.getProperty("user.dir").toString()+File.separator+"System"+File.separator+"I18n.ini";

   public I18n() 
    {
        GetI18nCode();
    }
    

   public void GetI18nCode()
   {
       System.out.println("Rep "+CurrentPathFile);
       if(!LangCodeFileExist(CurrentPathFile))
       {
           // If the System folder is missing, both the creation and the write below fail, only
           // messages are printed, and the default stays.
           Create_LangCodeFile(CurrentPathFile);
           SetI18nCode(I18nCode);
       }
       else
       {
          // Each line read replaces the code, so the last line wins. Read errors are ignored.
          try (BufferedReader br = new BufferedReader(new FileReader(CurrentPathFile)))
          {
            String sCurrentLine;
            while ((sCurrentLine = br.readLine()) != null) I18nCode=sCurrentLine;

          } catch (IOException ex ) {
          }
       }
   }
   
   public void SetI18nCode(String I18nCodeStr)
   {
          File I18nCodeFile =new File(CurrentPathFile);
          byte[] contentInBytes = I18nCodeStr.getBytes();
          try 
          {
              // crée un canal d'écriture vers un fichier et empile les données...
              FileOutputStream monFluxFichier =new FileOutputStream(I18nCodeFile);
              monFluxFichier.write(contentInBytes);
              monFluxFichier.flush();
              monFluxFichier.close();
              // The field changes only after the write has succeeded.
              I18nCode=I18nCodeStr;
          } 
          catch(IOException ex) 
          { 
            System.out.println("Impossible d'ecrire sur le fichier langue"); 
          }
   }

      private boolean LangCodeFileExist(String path)
    {
        File LangCodeFile = new File(path);
      boolean Exist=false;
      if(LangCodeFile.exists()) Exist=true;
      return Exist;
    }
      private void Create_LangCodeFile(String path)
      {
        File I18nCodeFile =new File(path);
          try 
          {
             I18nCodeFile.createNewFile();
          } 
          catch(IOException ex) 
          { 
              System.out.println("Impossible de créer le fichier langue"); 
          }
      }     
}
