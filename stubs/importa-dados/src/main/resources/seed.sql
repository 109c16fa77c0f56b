-- Stand-in for the company's IMPORTA_DADOS web service: seed of each new database (after contratos.sql). Dates are relative to the day it is created.
CREATE TABLE lotes (id INTEGER PRIMARY KEY AUTOINCREMENT, login TEXT, qtde INTEGER, valor REAL, recebido_em TEXT, processado INTEGER DEFAULT 0);
CREATE TABLE lote_parcelas (lote_id INTEGER, IDContratos INTEGER, Parcela_Nro INTEGER, Valor_Recebido REAL, Latitude_Parc TEXT, Longitude_Parc TEXT,
	Data_Rec_Parc TEXT, Hora_Rec_Parc TEXT, FuncionariosID INTEGER, NaoPg INTEGER, Fechado INTEGER);
CREATE TABLE solicitacoes AS SELECT * FROM clientes_sd WHERE 0;
ALTER TABLE solicitacoes ADD COLUMN Login TEXT;
ALTER TABLE solicitacoes ADD COLUMN Recebido_Em TEXT;
INSERT INTO funcionarios_sd (FuncionariosID, Nome, Login, Senha, Supervisor) VALUES
	(1, 'CARLOS SUPERVISOR', 'supervisor', 'super123', 1),
	(2, 'JOAO COBRADOR', 'joao', '1234', 0),
	(3, 'MARIA AGENTE', 'maria', 'abcd', 0);
INSERT INTO cidades_sd (CidadesID, UF, Cidade) VALUES
	(1, 'SP', 'SÃO PAULO'), (2, 'SP', 'CAMPINAS'), (3, 'RJ', 'RIO DE JANEIRO'), (4, 'RJ', 'NITERÓI'), (5, 'MG', 'BELO HORIZONTE');
INSERT INTO bairros_sd (BairrosID, BairrosNome, CidadesID) VALUES
	(1, 'MOOCA', 1), (2, 'PINHEIROS', 1), (3, 'CAMBUÍ', 2), (4, 'COPACABANA', 3), (5, 'TIJUCA', 3), (6, 'ICARAÍ', 4),
	(7, 'SAVASSI', 5), (8, 'PAMPULHA', 5);
INSERT INTO clientes_sd (ClientesID, Nome, RG, CPF, Endereco, Nro, Complemento, BairrosID, CidadesID, UF, CEP, Telefone, Celular01,
	Contato_Referencia, Turno_Cob, FuncionariosID, Transmitido) VALUES
	(1, 'ANA PAULA SILVA', '12.345.678-9', '111.222.333-44', 'RUA DA MOOCA', '100', 'CASA', 1, 1, 'SP', '03103-000', '(11) 2222-1111', '(11) 98888-1111', 'JOSÉ (IRMÃO)', 'MANHÃ', 2, 1),
	(2, 'BRUNO COSTA', '23.456.789-0', '222.333.444-55', 'RUA DOS PINHEIROS', '250', 'APTO 12', 2, 1, 'SP', '05422-000', '(11) 3333-2222', '(11) 97777-2222', '', 'TARDE', 2, 1),
	(3, 'CLAUDIA SOUZA', '34.567.890-1', '333.444.555-66', 'AV. NORTE-SUL', '900', '', 3, 2, 'SP', '13025-000', '(19) 3232-3333', '(19) 96666-3333', 'MÃE', 'MANHÃ', 2, 1),
	(4, 'DANIEL FERREIRA', '45.678.901-2', '444.555.666-77', 'RUA BARATA RIBEIRO', '45', 'LOJA', 4, 3, 'RJ', '22040-000', '(21) 2555-4444', '(21) 95555-4444', '', 'MANHÃ', 3, 1),
	(5, 'EDUARDA LIMA', '56.789.012-3', '555.666.777-88', 'RUA CONDE DE BONFIM', '310', '', 5, 3, 'RJ', '20520-000', '(21) 2666-5555', '(21) 94444-5555', 'VIZINHA', 'TARDE', 3, 1),
	(6, 'FÁBIO ROCHA', '67.890.123-4', '666.777.888-99', 'RUA MORIZ', '12', 'FUNDOS', 6, 4, 'RJ', '24220-000', '(21) 2777-6666', '(21) 93333-6666', '', 'MANHÃ', 3, 1),
	(7, 'GABRIELA MENDES', 'MG-1.234.567', '777.888.999-00', 'RUA PERNAMBUCO', '1000', '', 7, 5, 'MG', '30130-000', '(31) 3222-7777', '(31) 92222-7777', '', 'TARDE', 2, 1),
	(8, 'HENRIQUE ALVES', 'MG-2.345.678', '888.999.000-11', 'AV. OTACÍLIO NEGRÃO', '77', '', 8, 5, 'MG', '31365-000', '(31) 3444-8888', '(31) 91111-8888', 'ESPOSA', 'MANHÃ', 3, 1);
-- Daily installments: contract (id, client, count, value, first due day relative to today, installments already paid).
WITH RECURSIVE c(id, cli, n, valor, ini, pagas) AS (VALUES
	(101, 1, 20, 55.0, -14, 10), (102, 1, 10, 30.0, -2, 2), (103, 2, 24, 50.0, -30, 24), (104, 3, 20, 40.0, -5, 5),
	(105, 4, 20, 60.0, -12, 12), (106, 5, 30, 35.0, -20, 15), (107, 6, 15, 80.0, 3, 0), (108, 7, 20, 45.0, -18, 12),
	(109, 8, 20, 25.0, -8, 3)),
p(id, nro) AS (SELECT id, 1 FROM c UNION ALL SELECT p.id, p.nro + 1 FROM p JOIN c ON c.id = p.id WHERE p.nro < c.n)
INSERT INTO contratos_vencimentos_sd (IDContratos, Parcela_Nro, ClientesID, Vencimento, Valor, Saldo_Aberto, Quitado, Valor_Recebido, Sequencia)
SELECT c.id, p.nro, c.cli, strftime('%Y%m%d', 'now', 'localtime', (c.ini + p.nro - 1) || ' days'), c.valor,
	CASE WHEN p.nro <= c.pagas THEN 0 ELSE c.valor END, p.nro <= c.pagas, CASE WHEN p.nro <= c.pagas THEN c.valor ELSE 0 END, c.cli
FROM p JOIN c ON c.id = p.id;
INSERT INTO clientes_cobrancas (ClientesID, Nome, Telefone, Celular, Endereco_Nro, Complemento, Bairro, Cidade, Turno_Cob, Sequencia, Mostrar)
SELECT cl.ClientesID, cl.Nome, cl.Telefone, cl.Celular01, cl.Endereco || ', ' || cl.Nro, cl.Complemento, b.BairrosNome, ci.Cidade, cl.Turno_Cob, cl.ClientesID, 1
FROM clientes_sd cl JOIN bairros_sd b ON b.BairrosID = cl.BairrosID JOIN cidades_sd ci ON ci.CidadesID = cl.CidadesID;
