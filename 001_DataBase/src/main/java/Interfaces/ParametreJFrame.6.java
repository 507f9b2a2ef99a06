package Interfaces;
import DataBase.Crop;
import DataBase.Dh;
import DataBase.Fertilizer;
import DataBase.Pesticides;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.Beans;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.RollbackException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import modules.CultureMod;
import modules.DhDatabaseMod;
import modules.FertilMod;
import modules.IphyMod;
import modules.LasyTools;

/**
 * Settings window with three panels: registered doses (Dh), fertilizers and nutrient equivalents.
 * They all share one entityManager, and the Dh save handler leaves a transaction open on it after
 * each successful commit.
 */
public final class ParametreJFrame extends JFrame {

    /** Пакет ресурсов в зависимости от языка */
    ResourceBundle bundle = ResourceBundle.getBundle("Interfaces/resources/ParametresBundle");

    /** Идентификатор дозы гомологованной */
    int IdDh;

    /** Списки, привязанные к таблицам Java Entity */
    private List<Dh> DHlist;
    private List<Fertilizer> listFertil;
    Fertilizer MyFertil;
    int IdFertilizer = 0;
    /**
     * These flags say whether the panel is adding a new record (true) or editing the selected row
     * (false). The save handlers pick their branch from them.
     */
    boolean AddDh = false;
    boolean AddFertilizer = false;
    //Переменная определяющая добавить/изменить эквивалент питательных веществ
    boolean AddEngraisEquiv = false;
    //Окно вывода информации
    JDialog jDialogInfoShow = new JDialog();
    /**
     * Hint text shown in jDialogInfoShow while the pointer is over a combo box. The exit handlers
     * clear it again.
     */
    JTextArea JTextAreaInfo = new JTextArea();
    LasyTools Tool = new LasyTools();

    
    /**
     * Обработчик событий АДД
     * 
     * @param evt нажатие кнопки
     */
    private void DHnewButtonMouseReleased(MouseEvent evt)
    {// GEN-FIRST:event_DHnewButtonMouseReleased
        // The button text is the mode switch. It must match the bundle strings exactly, so
        // "AJOUTER" starts an addition and any other text cancels one.
        if ( DHnewButton.getText().equals(bundle.getString("AJOUTER")) )
        {
            //вызов обработок замораживания чтения полей таблицы
            SetFreeseDh(true);

            //Создание объекта для новой записи
            Dh d = new Dh();

            //Вызов инструмента управления БД
            DhDatabaseMod DhBaseTool = new DhDatabaseMod();

            //Генерация цифрового индичного значения
            IdDh = DhBaseTool.getLastDhId() + 1;

            //Запись инициализированого объекта в ОРМ
            d.setIddh(IdDh);
             
            //Добавление в БД и таблицу
            entityManager.persist(d);
            // The new record takes the last id plus one, so a last id of 41 gives 42. It is
            // persisted empty before any field is filled. The cancel branch below makes no remove
            // call and only calls RefreshDH.
            DHlist.add(d);

            //Последна строка в таблице
            int row = DHlist.size() - 1;
            // The last list index is used as a view row. It points at the new entry only while the
            // table shows rows in list order.
            masterTableDH.setRowSelectionInterval(row, row);
            masterTableDH.scrollRectToVisible(masterTableDH.getCellRect(row, 0, true));

            //Обработка кнопок
            DHnewButton.setText(bundle.getString("ANNULER"));
            // Delete stays off during an addition. Save or cancel restores the normal state.
            DHdeleteButton.setEnabled(false);
            
            //Вхождение в поля на заполнение
            PesticideDHjComboBox.requestFocus();
            
            //Начало обработоки
            AddDh = true;

        } else
        {
            //Обновление списка
            RefreshDH();
            
            //Убрать замораживание полей таблицы
            SetFreeseDh(false);
            
            //Конец обработки
            AddDh = false;
            
            //Возвращение к прежнему названию кнопки добавления,при обновлении списка
            DHnewButton.setText(bundle.getString("AJOUTER"));
        }
    }// GEN-LAST:event_DHnewButtonMouseReleased

    
    /**
     * Обработчик событий СОХРАНИТЬ
     * 
     * @param evt нажатие на кнопку
     */
    private void DHsaveButtonMouseReleased(MouseEvent evt)
    {// GEN-FIRST:event_DHsaveButtonMouseReleased
        String IpestDhName = "";
        Boolean NoPesticide = false;

        //При пустом поле выбора пестецида возникает исключение nullPointer
        try
        {
            // getSelectedItem() returns null when nothing is chosen. The resulting
            // NullPointerException is what sets NoPesticide.
            IpestDhName = PesticideDHjComboBox.getSelectedItem().toString();
        } catch (NullPointerException ex)
        {
            IpestDhName = "";
            NoPesticide = true;
        }

        try
        {
            //Сохранение записи если выбран пестицид и поле dhField числовое
            if (!NoPesticide && !(IpestDhName.equals("")) && Tool.ThisFieldIsNumeric(dhField))
            {
                // Begins only outside the GUI designer and when no transaction is already open.
                // The commit-then-begin below normally leaves one open.
                if (!Beans.isDesignTime() && !entityManager.getTransaction().isActive())
                {
                    entityManager.getTransaction().begin();
                }

                //Вызов метода инструмента для определения ид по имени
                CultureMod Culttool = new CultureMod();
                IphyMod Iphy = new IphyMod();
                // The selected item is read a second time. This is reached only when NoPesticide
                // is false, so it is not null here.
                int idIphydh = Iphy.GetIdPestByName(PesticideDHjComboBox.getSelectedItem().toString());
                
                //Поле культуры главное НЕ является обязательным
                String CultNameDH = "";
                int idcultDh = 0;
                boolean NoCult = false;
                // Crop is optional. An empty crop combo leaves idcultDh at 0 and sets NoCult, and
                // no Crop lookup is made.
                try
                {
                    CultNameDH = CultureDHjComboBox.getSelectedItem().toString();
                    idcultDh = Culttool.GetIdCultByNameCult(CultNameDH);
                } catch (NullPointerException ex)
                {
                    //Продолжам дальше
                    CultNameDH = "";
                    idcultDh = 0;
                    NoCult = true;
                }

                //Переменная под текущий объект Dh
                Dh currentDH;

                // When editing, or when no id was set by the add button, the id comes from the
                // selected table row. During an addition the id from the add button is kept.
                if (IdDh == 0 || !AddDh)
                {
                    //Идентификатор дозы из списка
                    IdDh = ReturnIdDoseHFromList();
                }

                //С нахождением текущей дозы гомоЛогованной
                currentDH = (Dh) entityManager.find(Dh.class, IdDh);
                
                try
                {
                    // A null currentDH means no Dh exists for IdDh. The user then sees the "select
                    // a pesticide" message.
                    currentDH.setIdpest((Pesticides) entityManager.find(Pesticides.class, idIphydh));
                } catch (NullPointerException e)
                {
                    System.out.println("Enregistrement dose homologuée detecté = null");
                    //Поле пестицида ОБЯЗАТЕЛЬНО заполнить
                    JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UN PESTICIDE !"), bundle.getString("DONNÉES INCOMPLÈTES"), JOptionPane.PLAIN_MESSAGE);
                }

                currentDH.setUnite(UniteDHjComboBox.getSelectedItem().toString());

                // On addition the crop link is set only when a crop was chosen, otherwise it is
                // left untouched. On update an empty crop clears the link to null, which turns the
                // dose into a general treatment as the crop hint describes.
                if (AddDh)
                {
                    if(!NoCult)
                    {
                      currentDH.setIdcult((Crop)entityManager.find(Crop.class, idcultDh));
                    }
                    //Запись изменений
                    entityManager.merge(currentDH);

                    JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE);
                } else
                {
                    try
                    {//если поле  культура не заполнено
                        if(!NoCult)
                        {
                            currentDH.setIdcult((Crop)entityManager.find(Crop.class, idcultDh));
                        }
                        else
                        {
                            currentDH.setIdcult(null);
                        }
                        //Запись изменений
                        entityManager.persist(currentDH);

                        JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE);
                    } catch (NullPointerException e)
                    {
                        System.out.println("ID pesticide detecté = " + idIphydh);
                    }
                }
                //Фиксация изменений
                entityManager.getTransaction().commit();
                // A new transaction starts right after the commit. The Fertilizer add and delete
                // handlers persist and commit without calling begin themselves, so they depend on
                // this open transaction.
                entityManager.getTransaction().begin();
                
                //Конец процесса записи
                AddDh = false;

                UpdateDhData();

                // Unlocking comes after UpdateDhData. IdDh is then reset to 0 so the next save
                // takes its id from the selection again.
                SetFreeseDh(false);

                //Идентификатор для новой записи
                IdDh = 0;
                
            } else
            {
                JOptionPane.showMessageDialog(ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UN PESTICIDE !"), bundle.getString("DONNÉES INCOMPLÈTES"), JOptionPane.PLAIN_MESSAGE);
            }
        } catch (RollbackException rex)
        {
            // After a failed commit, a fresh transaction is opened and every row is merged back.
            // The list then holds the instances the entityManager now manages.
            entityManager.getTransaction().begin();
            List<Dh> merged = new ArrayList<Dh>(DHlist.size());
            for (Dh d : DHlist)
            {
                merged.add(entityManager.merge(d));
            }
            // The list is refilled in place rather than replaced, so anything bound to this list
            // object keeps seeing it. The add button text is reset after this block on every path.
            DHlist.clear();
            DHlist.addAll(merged);
        }

        // Return initial names for button new
        DHnewButton.setText(bundle.getString("AJOUTER"));
    }// GEN-LAST:event_DHsaveButtonMouseReleased

    /**
     * Подсказка при наведении курсора на список культур
     * 
     * @param evt управляет выбором культуры гомолагованной дозы
     */
    private void CultureDHjComboBoxMouseEntered(MouseEvent evt)
    {// GEN-FIRST:event_CultureDHjComboBoxMouseEntered
        // The hint appears only for an enabled combo on the visible Dh panel, and not while its
        // drop-down list is open.
        if (jPanelDH.isVisible() && CultureDHjComboBox.isEnabled() && !CultureDHjComboBox.isPopupVisible())
        {
            // Affichage hors Jdialog a la droite du pannel c'est a dire en bordure de la fenètre principale
            afficheDialogInfoRight();

            //Affichage/modification des information relatives au pannel
            JTextAreaInfo.setText(bundle.getString("LAISSEZ CE CHAMPS VIDE SI VOUS SOUHAITEZ AJOUTER UNE DOSE RECOMMANDÉE EN TRAITEMENT GÉNÉRAL"));
        }
    }// GEN-LAST:event_CultureDHjComboBoxMouseEntered

    /**
     * Управление событием системы
     * 
     * @param evt связываем с событием приведенным выше
     */
    private void CultureDHjComboBoxMouseExited(MouseEvent evt)
    {// GEN-FIRST:event_CultureDHjComboBoxMouseExited
        // Hiding the hint and emptying its text here keeps an old message from showing on the next
        // hover.
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");
    }// GEN-LAST:event_CultureDHjComboBoxMouseExited

    /**
     * Информация при наведении курсора на поле
     *
     * @param evt интеграция с событием 
     */
    private void PesticideDHjComboBoxMouseEntered(MouseEvent evt)
    {// GEN-FIRST:event_PesticideDHjComboBoxMouseEntered

        //si le JpanelDH est visible et le combobox appriatient à ce pannel enabled et que le popup est pas visible
        if (jPanelDH.isVisible() && PesticideDHjComboBox.isEnabled() && !PesticideDHjComboBox.isPopupVisible())
        {
            //Affichage hors Jdialog a la droite du pannel c'est a dire en bordure de la fenètre principale
            afficheDialogInfoRight();

            //Affichage/modification des information relatives au pannel
            JTextAreaInfo.setText(bundle.getString("LES VALEURS SÉLECTIONNÉES DEPUIS LES LISTES DÉROULANTES SERONT AFFICHÉES DANS LE TABLEAU RÉCAPITULATIF APRÈS L'ENREGISTREMENT VOS DONNÉES"));
        }
    }// GEN-LAST:event_PesticideDHjComboBoxMouseEntered

    /**
     * Управление событием системы
     * @param evt связываем с событием приведенным выше
     */
    private void PesticideDHjComboBoxMouseExited(MouseEvent evt)
    {// GEN-FIRST:event_PesticideDHjComboBoxMouseExited
        jDialogInfoShow.setVisible(false);
        JTextAreaInfo.setText("");

    }// GEN-LAST:event_PesticideDHjComboBoxMouseExited

    
    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     *  
     */
    private void newButtonFertilMouseReleased( MouseEvent evt )
    {
        // Same mode switch as the Dh panel. AddFertilizer is set before anything else in the add
        // branch.
        if( newButtonFertil.getText().equals( bundle.getString("AJOUTER") ) )
        {
            AddFertilizer = true;
            SetFreeseFertil( true );
            MyFertil = new Fertilizer();
            FertilMod FertilBaseTool = new FertilMod();
            // Same id rule as doses: a last fertilizer id of 17 gives 18, persisted empty right
            // away.
            IdFertilizer = FertilBaseTool.getLastFertilId() + 1;
            MyFertil.setIdfertilizer( IdFertilizer );
            entityManager.persist( MyFertil );
            listFertil.add( MyFertil );
            int row = listFertil.size() - 1;
            FertilmasterTable.setRowSelectionInterval( row, row );
            FertilmasterTable.scrollRectToVisible( FertilmasterTable.getCellRect( row, 0, true ) );
            newButtonFertil.setText( bundle.getString("ANNULER") );
            deleteButtonFertil.setEnabled( false );
            nomfertilField.requestFocus();

        }
        else
        {
            refreshFertil();
            SetFreeseFertil( false );
            AddFertilizer = false;
            newButtonFertil.setText( bundle.getString("AJOUTER") );
        }
    }

    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void deleteButtonFertilMouseReleased( MouseEvent evt )
    {
        if( deleteButtonFertil.isEnabled() )
        {
            // The confirmation is asked before the selection is checked. Choice 0 is OK in an
            // OK_CANCEL dialog.
            int choix = JOptionPane.showConfirmDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION );
            if( FertilmasterTable.getSelectedRow() != -1 )
            {
                if( choix == 0 )
                {

                    int[] selected = FertilmasterTable.getSelectedRows();

                    int IdtoDelete = 0;
                    List<Fertilizer> toRemove = new ArrayList<Fertilizer>(selected.length);
                    for( int idx = 0; idx < selected.length; idx++ )
                    {
                        // View rows are converted to model indexes because the table can be
                        // sorted. Entities are gathered first and removed from listFertil after
                        // the loop, so indexes stay valid while looping.
                        Fertilizer f = listFertil.get(FertilmasterTable.convertRowIndexToModel(selected[idx]));
                        toRemove.add(f);
                        IdtoDelete = f.getIdfertilizer();
                        // Each row is removed through a fresh find by id. The commit below needs
                        // the transaction left active by an earlier save.
                        entityManager.remove(entityManager.find(Fertilizer.class, IdtoDelete));
                    }

                    listFertil.removeAll(toRemove);
                    entityManager.getTransaction().commit();
                    SetFreeseFertil( false );
                    newButtonFertil.setText( bundle.getString("AJOUTER") );

                }
            }
            else
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE );
            }
        }
    }

    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void saveButtonFertilMouseReleased( MouseEvent evt )
    {
        if( saveButtonFertil.isEnabled() )
        {
            // Both branches use the same validation and differ only in SaveFertilizer versus
            // UpdateFertilizer.
            if( AddFertilizer )
            {
                if( !ErrorVerifFertilField() )
                {
                    SaveFertilizer();
                    JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE") , JOptionPane.PLAIN_MESSAGE );
                    AddFertilizer = false;
                }

            }
            else
            {
                if( !ErrorVerifFertilField() )
                {
                    UpdateFertilizer();
                    JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE );
                }
            }
            // Unlocking, refresh and the button reset run even when validation failed.
            SetFreeseFertil( false );
            refreshFertil();

            newButtonFertil.setText( bundle.getString("AJOUTER") );
        }
    }

    /**
     * Проверка полей фертилизатора
     * @return true, если данные неполные
     */
    private boolean ErrorVerifFertilField()
    {
        // Returns true when data is missing. Because this is one else-if chain, only the first
        // empty field is handled per call. With both ax and pn empty, only ax becomes "0.0", and
        // the price check is reached only when every earlier field is filled.
        boolean FertilField = false;

        try
        {
            if( nomfertilField.getText().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR LE NOM DU FERTILISANT"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( uniteFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR L'UNITÉ DU FERTILISANT"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( solideFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ INDIQUER SI LE FERTILISANT EST SOLIDE"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( mineralFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ INDIQUER SI LE FERTILISANT EST MINÉRAL"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( formepFertiljComboBox.getSelectedItem().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR UNE VALEUR DANS LE CHAMPS 'FORME DE P'"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
            else if( axFertilField.getText().equals( "" ) )
            {
                // Empty nutrient fields are filled with "0.0" and are not counted as errors.
                axFertilField.setText( "0.0" );
            }
            else if( pnFertilField.getText().equals( "" ) )
            {
                pnFertilField.setText( "0.0" );
            }
            else if( pnminFertilField.getText().equals( "" ) )
            {
                pnminFertilField.setText( "0.0" );
            }
            else if( p2o5FertilField.getText().equals( "" ) )
            {
                p2o5FertilField.setText( "0.0" );
            }
            else if( coefenergFertilField.getText().equals( "" ) )
            {
                coefenergFertilField.setText( "0.0" );
            }
            else if( prixFertilField.getText().equals( "" ) )
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SAISIR LE PRIX DU FERTILISANT"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
                FertilField = true;
            }
        }
        catch( NullPointerException ex )
        {
            JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ RENSEIGNER LES CHAMPS MANQUANTS"), bundle.getString("DONNÉES INCOMPLÈTE"), JOptionPane.PLAIN_MESSAGE );
            FertilField = true;
        }
        return FertilField;
    }

    /**
     * Управление событием системы
     * 
     * @param evt щелчок по таблице
     */
    private void FertilmasterTableMouseClicked( MouseEvent evt )
    {// GEN-FIRST:event_FertilmasterTableMouseClicked

        SetFreeseFertil( true );

        //Calcul sur selection liste
        String FertilIdVal = "";
        try
        {
            // Column 19 of the selected row holds the fertilizer id. A null cell is caught below
            // and leaves IdFertilizer unchanged.
            FertilIdVal = FertilmasterTable.getValueAt( FertilmasterTable.getSelectedRow(), 19 ).toString();

        }
        catch( NullPointerException ex )
        {
            FertilIdVal = "";
            System.out.println( "Id fertilisant introuvable sur selection de la liste" );
        }
        if( !FertilIdVal.equals( "" ) )
        {
            try
            {
                // An unparsable id resets IdFertilizer to 0, meaning no fertilizer is selected.
                IdFertilizer = Tool.SetAsA_Int( FertilIdVal );
            }
            catch( ParseException ex )
            {
                IdFertilizer = 0;
                Logger.getLogger(PesticidesDetailForm.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }// GEN-LAST:event_FertilmasterTableMouseClicked

    
    /** 
     * Управление событием системы
     */
    private void solideFertiljComboBoxPopupMenuWillBecomeInvisible( PopupMenuEvent evt )
    {// GEN-FIRST:event_solideFertiljComboBoxPopupMenuWillBecomeInvisible
        String Solide = "";
        try
        {
            Solide = solideFertiljComboBox.getSelectedItem().toString();
        }
        catch( NullPointerException ex )
        {
            // A null selection counts as "NON".
            Solide = bundle.getString("NON");
        }
        // Unit index 1 goes with solid and index 0 with non-solid. Reordering the unit combo items
        // changes this mapping.
        if( Solide.equals( bundle.getString("OUI") ) )
        {
            uniteFertiljComboBox.setSelectedIndex( 1 );
        }
        else
        {
            uniteFertiljComboBox.setSelectedIndex( 0 );
        }
    }// GEN-LAST:event_solideFertiljComboBoxPopupMenuWillBecomeInvisible

    
    /** 
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void p2o5FertilFieldCaretUpdate( CaretEvent evt )
    {
        int row = FertilmasterTable.getSelectedRow();
        String Valp205 = "";
        try
        {
            Valp205 = p2o5FertilField.getText();
            // Each caret move copies the typed text into column 8 of the selected row, so the
            // table follows the field live.
            FertilmasterTable.setValueAt( Valp205, row, 8 );
        }
        catch( NullPointerException ex )
        {
            Valp205 = "";
        }
    }// GEN-LAST:event_p2o5FertilFieldCaretUpdate

    
    /** 
     * Управление событием системы
     * @param evt При нажатии на кнопку 
    */
    private void saveButtonEngraisMouseReleased( MouseEvent evt )
    {
        SaveEngrais();
        if( AddEngraisEquiv )
        {
            SaveEngrais();
            JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("ENREGISTREMENT REUSSI !"), bundle.getString("CONFIRMATION DE SAUVEGARDE"), JOptionPane.PLAIN_MESSAGE );
        }
        else
        {
            UpdateEngrais();
            JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("MISE À JOUR EFFECTUÉE !"), bundle.getString("CONFIRMATION DE LA MISE À JOUR"), JOptionPane.PLAIN_MESSAGE );
        }

        AddEngraisEquiv = false;
        SetFreeseEngrais( false );
        newButtonEngrais.setText( bundle.getString("AJOUTER") );
    }

   
    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void deleteButtonEngraisMouseReleased( MouseEvent evt )
    {
        if( deleteButtonFertil.isEnabled() )
        {
            int choix = JOptionPane.showConfirmDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ CONFIRMER LA SUPPRESSION DE CET ÉLÉMENT"), bundle.getString("SUPPRESSION"), JOptionPane.OK_CANCEL_OPTION );
            if( masterTableEngrais.getSelectedRow() != -1 )
            {
                if( choix == 0 )
                {
                    deleteEngrais();
                    SetFreeseEngrais( false );
                    newButtonEngrais.setText( bundle.getString("AJOUTER") );
                }
            }
            else
            {
                JOptionPane.showMessageDialog( ParametreJFrame.this, bundle.getString("VEUILLEZ SÉLECTIONNER UNE LIGNE AVANT D'ACTIVER LE BOUTON 'SUPPRIMER'"), bundle.getString("SUPPRESSION IMPOSSIBLE !"), JOptionPane.PLAIN_MESSAGE );
            }
        }
    }

    
    /**
     * Управление событием системы
     * @param evt При нажатии на кнопку
     */
    private void newButtonEngraisMouseReleased( MouseEvent evt )
    {
        if( newButtonEngrais.getText().equals( bundle.getString("AJOUTER") ) )
        {
            // AddnewEngrais runs before the flag is set and the fields are locked.
            AddnewEngrais();
            AddEngraisEquiv = true;
            SetFreeseEngrais( true );
            newButtonEngrais.setText( bundle.getString("ANNULER") );

        }
        else
        {
            refreshEngrais();
            AddEngraisEquiv = false;
            SetFreeseEngrais( false );
            newButtonEngrais.setText( bundle.getString("AJOUTER") );
        }
    }

    /**
     * Управление событием системы
     * @param evt щелчок по таблице
     */
    private void masterTableEngraisMouseClicked( MouseEvent evt )
    {
        //Ajout des données dans les composants puis grisser les composants
        SetFreeseEngrais( true );
    }// GEN-LAST:event_masterTableEngraisMouseClicked

    
    /**
     * Управление событием системы
     * @param evt показ панели
     */
    private void jPanelEngraisComponentShown( ComponentEvent evt )
    {
        //InitialiseListCropEngrais
        InitCropEngraisList();
    }// GEN-LAST:event_jPanelEngraisComponentShown

    
    /**
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void nomEngraisFieldCaretUpdate( CaretEvent evt )
    {
        int row = 0;
        String nomEngrais = "";
        try
        {
            nomEngrais = nomEngraisField.getText().toString();
        }
        catch( NullPointerException ex )
        {
            nomEngrais = "";
        }
        // Empty text is not copied, so an empty field never blanks the cell in column 0. The same
        // rule holds for columns 1 to 3 below.
        if( masterTableEngrais.getSelectedRow() != -1 && !nomEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( nomEngrais, row, 0 );

        }
    }// GEN-LAST:event_nomEngraisFieldCaretUpdate

    
    /**
     * Управление событием системы
     * @param evt закрытие выпадающего списка
     */
    private void jCBoxCultureEngraisPopupMenuWillBecomeInvisible( PopupMenuEvent evt )
    {
        int row = 0;
        String CultureEngrais = "";
        try
        {
            CultureEngrais = jCBoxCultureEngrais.getSelectedItem().toString();
        }
        catch( NullPointerException ex )
        {
            CultureEngrais = "";
        }
        // The chosen crop name is written only when the popup closes, not on every selection
        // change.
        if( masterTableEngrais.getSelectedRow() != -1 && !CultureEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( CultureEngrais, row, 1 );

        }
    }// GEN-LAST:event_jCBoxCultureEngraisPopupMenuWillBecomeInvisible

    
    /**
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void factpEngraisFieldCaretUpdate( CaretEvent evt )
    {
        int row = 0;
        String factpEngrais = "";
        try
        {
            factpEngrais = factpEngraisField.getText().toString();
        }
        catch( NullPointerException ex )
        {
            factpEngrais = "";
        }
        if( masterTableEngrais.getSelectedRow() != -1 && !factpEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( factpEngrais, row, 2 );
        }
    }// GEN-LAST:event_factpEngraisFieldCaretUpdate

    
    /**
     * Управление событием системы
     * @param evt изменение текста поля
     */
    private void factnprinEngraisFieldCaretUpdate( CaretEvent evt )
    {
        int row = 0;
        String factnprinEngrais = "";
        try
        {
            factnprinEngrais = factnprinEngraisField.getText().toString();
        }
        catch( NullPointerException ex )
        {
            factnprinEngrais = "";
        }
        if( masterTableEngrais.getSelectedRow() != -1 && !factnprinEngrais.equals( "" ) ) //Eviter une mise à null
        {
            row = masterTableEngrais.getSelectedRow();
            masterTableEngrais.setValueAt( factnprinEngrais, row, 3 );
        }
    }// GEN-LAST:event_factnprinEngraisFieldCaretUpdate

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    EntityManager entityManager;
    private JTable FertilmasterTable;
    JPanel jPanelDH;
    private JButton saveButtonFertil;
    private JButton newButtonFertil;
    private JButton deleteButtonFertil;
    private JButton newButtonEngrais;
    private JTable masterTableEngrais;
    JTable masterTableDH;
    JTextField pnminFertilField;
    JTextField axFertilField;
    JComboBox solideFertiljComboBox;
    JTextField nomfertilField;
    JTextField pnFertilField;
    JTextField p2o5FertilField;
    JComboBox uniteFertiljComboBox;
    JComboBox mineralFertiljComboBox;
    JComboBox formepFertiljComboBox;
    JTextField coefenergFertilField;
    JTextField prixFertilField;
    JComboBox jCBoxCultureEngrais;
    JTextField nomEngraisField;
    JTextField factpEngraisField;
    JTextField factnprinEngraisField;
    JComboBox PesticideDHjComboBox;
    JComboBox UniteDHjComboBox;
    JComboBox CultureDHjComboBox;
    private JButton DHnewButton;
    private JButton DHdeleteButton;
    JTextField dhField;
    // End of variables declaration//GEN-END:variables

}
